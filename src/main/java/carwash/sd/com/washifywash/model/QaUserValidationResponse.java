/*
 * Reads a validation reply whose Status is an int, which defaults to 0 when the key is missing,
 * and whose Data stays a string.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QaUserValidationResponse {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Data")
    @Expose
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
