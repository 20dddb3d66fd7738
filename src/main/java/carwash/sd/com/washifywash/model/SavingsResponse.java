/*
 * Gson fills this envelope from a savings reply. It wraps a nested SavingsData object with status
 * and message text. getData returns null when the JSON has no Data field, so callers need to check
 * before reading the amount or customer type.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

public class SavingsResponse {

    public static final String NON_UNLIMITED = "NONUNLIMITED";

    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private SavingsData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SavingsData getData() {
        return data;
    }

}
