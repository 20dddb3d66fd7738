/*
 * Request body identifying one customer's device within a company by company, customer, device and
 * server IDs plus a key string; callers set each value, and any left unset is omitted under Gson
 * defaults.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendUserProfileData {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * MobileUDID is the same key used in SaveMobileDeviceIdRequest.
     */
    @SerializedName("MobileUDID")
    @Expose
    private String mobileUDID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMobileUDID(String mobileUDID) {
        this.mobileUDID = mobileUDID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }
}
