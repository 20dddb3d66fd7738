/*
 * Gson fills this from a token reply: an integer status code and a body string, set only by
 * deserialization and read through getters.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Body")
    private String body;

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
