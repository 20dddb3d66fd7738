/*
 * Read-only reply that bundles a list of KeyValueModel pairs under Data with a Message string,
 * both filled by Gson.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeyValueResponse {

    @SerializedName("Data")
    @Expose
    private List<KeyValueModel> data;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Null, not empty, if Data is missing.
     */
    public List<KeyValueModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
