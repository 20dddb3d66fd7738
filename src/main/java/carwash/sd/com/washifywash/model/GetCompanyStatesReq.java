/*
 * Immutable request body naming the company, server and key for a company-states call; the
 * constructor sets all three at once.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompanyStatesReq {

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
     * Arguments go in the order company ID, server ID, key; all are strings, so swapping two still
     * compiles.
     */
    public GetCompanyStatesReq(String companyID, String serverID, String key) {
        this.companyID = companyID;
        this.serverID = serverID;
        this.key = key;
    }
}
