/*
 * Read-only reply with a numeric status and a message, mapped from lowercase JSON keys, unlike the
 * capitalized keys of the other replies.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MagicLinkResponse {

    /**
     * Stays 0 when the reply lacks a status key.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
