/*
 * Carries an app-settings reply: "Message" and "Status" strings plus a "Data" list of
 * MobileAppSettings entries.
 */
package carwash.sd.com.washifywash.model.appsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MobileAppSettingsResponse {

    @Expose
    @SerializedName("Message")
    private String Message;

    @Expose
    @SerializedName("Status")
    private String Status;

    /**
     * Starts as an empty list, so a reply without "Data" leaves getData non-null; an explicit JSON
     * null still replaces it with null.
     */
    @Expose
    @SerializedName("Data")
    ArrayList<MobileAppSettings> data = new ArrayList<>();


    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public ArrayList<MobileAppSettings> getData() {
        return data;
    }
}
