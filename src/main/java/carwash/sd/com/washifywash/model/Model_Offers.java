/*
 * Read-only offers reply with an int Status, a Message and a Data array that Gson maps into
 * Model_Offers_Data objects.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_Offers {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Data")
    @Expose
    private List<Model_Offers_Data> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no Data key.
     */
    public List<Model_Offers_Data> getData() {
        return data;
    }
}
