/*
 * Read-only reply carrying Status, Message and a Data array of VehicleDetails, all filled by Gson
 * from the JSON keys named in @SerializedName.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.VehicleDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarResponse {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Data")
    @Expose
    private List<VehicleDetails> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list Gson built, or null when Data is absent.
     */
    public List<VehicleDetails> getData() {
        return data;
    }
}
