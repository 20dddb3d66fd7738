/*
 * Gson request body that sets auto-renew on one washbook; each field is sent under its
 * @SerializedName key, and the class exposes setters only.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoRenewRequest {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    /**
     * A primitive boolean, so it is always serialized and defaults to false when never set, unlike
     * the String fields.
     */
    @SerializedName("AutoRenew")
    @Expose
    private boolean autoRenew;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    /**
     * The JSON key is lowercase "key", unlike the capitalised keys around it, and the server
     * matches names exactly.
     */
    @SerializedName("key")
    @Expose
    private String key;

    /**
     * The JSON key is "WashbookId", whose casing differs from the "WashBookID" getter used
     * elsewhere in the app.
     */
    @SerializedName("WashbookId")
    @Expose
    private String washbookId;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWashbookId(String washbookId) {
        this.washbookId = washbookId;
    }
}
