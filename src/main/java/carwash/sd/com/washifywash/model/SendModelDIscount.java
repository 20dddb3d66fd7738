/*
 * Request body with just server, company and key strings, set through setters and serialized by
 * Gson under ServerID, CompanyID and key.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendModelDIscount {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    /**
     * The key name is lowercase, and JSON keys match case exactly.
     */
    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
