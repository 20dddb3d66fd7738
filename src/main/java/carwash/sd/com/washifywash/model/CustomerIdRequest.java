/*
 * Request body identifying a customer by customer, company and server ids plus a key, serialized
 * by Gson under the names in @SerializedName.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerIdRequest {

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * Fills all four fields at once in customer, company, server, key order. All four parameters
     * are strings, so the compiler does not catch a swapped pair.
     */
    public CustomerIdRequest(String customerID, String companyID, String serverID, String key) {
        this.customerID = customerID;
        this.companyID = companyID;
        this.serverID = serverID;
        this.key = key;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public CustomerIdRequest() {}

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
