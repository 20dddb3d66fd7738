/*
 * Request body scoped by company, server and location IDs with a key string; each setter stores
 * one value, and any left unset stays null and is omitted by Gson's default serialization.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermAndConditionRequest {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("key")
    @Expose
    private String key;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
