/*
 * Read-only schedule reply pairing a Status string with a Data array that Gson maps into
 * ModelGetServicesScheduleData objects.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.ModelGetServicesScheduleData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelGetServicesSchedule {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private List<ModelGetServicesScheduleData> data;

    public String getStatus() {
        return status;
    }

    /**
     * Returns null when the reply has no Data key.
     */
    public List<ModelGetServicesScheduleData> getData() {
        return data;
    }
}
