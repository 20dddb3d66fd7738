/*
 * Request body fixed at construction, with no setters or getters. All four parameters are Strings
 * in the order company, server, customer, key, so swapped arguments still compile.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWashbooksReq {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("key")
    @Expose
    private String key;

    public GetWashbooksReq(String companyID, String serverID, String customerID, String key) {
        this.companyID = companyID;
        this.serverID = serverID;
        this.customerID = customerID;
        this.key = key;
    }
}
