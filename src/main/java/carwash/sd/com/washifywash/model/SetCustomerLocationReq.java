/*
 * Request body assigning one location to a customer within a company, with server and key strings.
 * All five values come in through the constructor and there are no setters, so a change needs a
 * new instance.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetCustomerLocationReq {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    public SetCustomerLocationReq(String companyID, String customerID, String locationID, String serverID, String key) {
        this.companyID = companyID;
        this.customerID = customerID;
        this.locationID = locationID;
        this.serverID = serverID;
        this.key = key;
    }
}
