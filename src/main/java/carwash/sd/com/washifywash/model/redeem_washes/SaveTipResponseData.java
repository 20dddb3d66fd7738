/*
 * Tip reply read by Gson; status and message come back as Strings, and each is null if the reply
 * lacks it.
 */
package carwash.sd.com.washifywash.model.redeem_washes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveTipResponseData {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
