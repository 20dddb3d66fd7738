/*
 * Read-only vehicle-list reply: Gson maps Status and a Data array of Vehicle entries, with no
 * message field, unlike GetCarResponse.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.Vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarModel {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private List<Vehicle> data;

    public String getStatus() {
        return status;
    }

    /**
     * Null if Data is missing.
     */
    public List<Vehicle> getData() {
        return data;
    }
}
