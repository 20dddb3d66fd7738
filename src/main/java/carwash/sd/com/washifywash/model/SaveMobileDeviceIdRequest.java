/*
 * Request body describing one mobile device for a customer: two device identifiers, a device type
 * string, and company, customer, server and key strings. Callers fill each field through its
 * setter before Gson serializes the object.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveMobileDeviceIdRequest {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    /**
     * MobileUDID and MobileDeviceID are separate keys set independently; setting one does not fill
     * the other, and an unset one is omitted under Gson defaults.
     */
    @SerializedName("MobileUDID")
    @Expose
    private String mobileUDID;

    @SerializedName("DeviceType")
    @Expose
    private String deviceType;

    @SerializedName("MobileDeviceID")
    @Expose
    private String mobileDeviceID;

    @SerializedName("key")
    @Expose
    private String key;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setMobileUDID(String mobileUDID) {
        this.mobileUDID = mobileUDID;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobileDeviceID(String mobileDeviceID) {
        this.mobileDeviceID = mobileDeviceID;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
