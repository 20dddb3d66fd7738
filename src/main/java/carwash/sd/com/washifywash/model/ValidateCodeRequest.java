/*
 * Gson request body for checking a passcode. It pairs the passcode with device, company, customer,
 * server and key values, all set through setters after default construction. The last value goes
 * out under the lower-case JSON name key even though the field is named Key.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateCodeRequest {

    @SerializedName("deviceId")
    String deviceId;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("Passcode")
    @Expose
    private String passcode;
    @SerializedName("ServerID")
    @Expose
    private String serverID;
    @SerializedName("key")
    @Expose
    private String Key;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        this.Key = key;
    }
}
