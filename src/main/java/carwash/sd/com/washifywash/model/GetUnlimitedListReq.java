/*
 * Immutable request body for an unlimited list lookup, carrying company, customer, server, mode
 * and key strings that the constructor sets once and Gson writes under the JSON names shown.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUnlimitedListReq {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("Mode")
    @Expose
    private String mode;

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * Takes five string parameters in the order company, customer, server, mode, key; passing them
     * in another order still compiles.
     */
    public GetUnlimitedListReq(String companyID, String customerID, String serverID, String mode, String key) {
        this.companyID = companyID;
        this.customerID = customerID;
        this.serverID = serverID;
        this.mode = mode;
        this.key = key;
    }
}
