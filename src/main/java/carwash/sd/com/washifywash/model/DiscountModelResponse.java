/*
 * Read-only discount reply that Gson fills from JSON, pairing a Status string with a Data array of
 * DiscountModelData entries.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.DiscountModelData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountModelResponse {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private List<DiscountModelData> data;

    public String getStatus() {
        return status;
    }

    /**
     * Returns null, not an empty list, when the reply has no Data key.
     */
    public List<DiscountModelData> getData() {
        return data;
    }
}
