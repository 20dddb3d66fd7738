/*
 * Gson fills this from a token-refresh reply: an integer status code and a body string, readable
 * only through getters.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse {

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
