/*
 * Parses a history reply holding a message string and a Data array; Gson creates one
 * Model_get_history_data per element, and an absent Data key yields null, not an empty list.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.Model_get_history_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_get_history {

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Data")
    @Expose
    private List<Model_get_history_data> data;

    public String getMessage() {
        return message;
    }

    public List<Model_get_history_data> getData() {
        return data;
    }
}
