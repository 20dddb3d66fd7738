/*
 * Request body holding one JWT under the JSON name JwtToken. It is fixed at construction, with no
 * getter or setter.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

public class RemoveTokenRequest {

    @SerializedName("JwtToken")
    private String jwtToken;

    public RemoveTokenRequest(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
