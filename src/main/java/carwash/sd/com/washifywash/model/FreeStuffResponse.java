/*
 * Wraps a Gson-parsed reply holding a string status, a message and a Data list of FreeStuff
 * offers; the list stays null if its key is absent.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeStuffResponse {
    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<FreeStuff> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FreeStuff> getData() {
        return data;
    }
}
