/*
 * Request body holding one phone-or-email string with company, server and key strings, all set
 * once through the constructor because the class has no setters; Gson serializes them under the
 * annotated keys.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @SerializedName("PhoneOrEmail")
    @Expose
    private String phoneOrEmail;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    public ResetPasswordRequest(String phoneOrEmail, String companyID, String serverID, String key) {
        this.phoneOrEmail = phoneOrEmail;
        this.companyID = companyID;
        this.serverID = serverID;
        this.key = key;
    }
}
