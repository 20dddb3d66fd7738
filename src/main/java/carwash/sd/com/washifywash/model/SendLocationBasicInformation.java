/*
 * Request body scoping a call to one location for a customer, with server, customer, company and
 * location IDs and a key string. Each setter stores one value; fields left unset stay null, and
 * Gson's default settings omit them from the JSON.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendLocationBasicInformation {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
