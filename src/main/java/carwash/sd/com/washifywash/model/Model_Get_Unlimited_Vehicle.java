/*
 * Read-only reply pairing a Message string with a Data array that Gson maps into
 * Model_Get_Car_Unlimited_Data entries.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.Model_Get_Car_Unlimited_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_Get_Unlimited_Vehicle {

    @SerializedName("Data")
    @Expose
    private List<Model_Get_Car_Unlimited_Data> data;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Null when the reply has no Data key, so check it before iterating.
     */
    public List<Model_Get_Car_Unlimited_Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
