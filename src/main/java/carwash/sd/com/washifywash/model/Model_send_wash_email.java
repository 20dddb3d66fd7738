/*
 * Request body pairing a WashBookID with a FriendEmail address, scoped by server, company and
 * customer IDs and a key string.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_send_wash_email {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("WashBookID")
    @Expose
    private String washBookID;

    @SerializedName("FriendEmail")
    @Expose
    private String friendEmail;

    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setWashBookID(String washBookID) {
        this.washBookID = washBookID;
    }

    /**
     * No format check happens here; the email string is serialized exactly as the caller passes
     * it, and an unset value stays null and is omitted under Gson defaults.
     */
    public void setFriendEmail(String friendEmail) {
        this.friendEmail = friendEmail;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
