/*
 * Reads a reply with Data and Status strings; unlike QaUserValidationResponse, Status here is
 * text, so compare it as a string.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetCustomerLocationResponse {

    @SerializedName("Data")
    @Expose
    private String data;

    @SerializedName("Status")
    @Expose
    private String status;

    public String getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
