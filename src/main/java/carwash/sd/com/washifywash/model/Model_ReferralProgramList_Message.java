/*
 * Holds a server reply with a status string and a single data string, both read through getters
 * after Gson fills them from JSON.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_ReferralProgramList_Message {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
