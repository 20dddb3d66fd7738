/*
 * Gson request body carrying the company, customer and server ids plus the key, all set once
 * through the constructor.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCustomerLocationReq {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * All four parameters are Strings in the order companyID, customerID, serverID, key, so the
     * compiler cannot catch a swapped argument.
     */
    public CheckCustomerLocationReq(String companyID, String customerID, String serverID, String key) {
        this.companyID = companyID;
        this.customerID = customerID;
        this.serverID = serverID;
        this.key = key;
    }
}
