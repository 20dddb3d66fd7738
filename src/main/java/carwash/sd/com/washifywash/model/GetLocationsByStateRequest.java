/*
 * Immutable request body for the locations within one state, built in a single constructor call
 * and sent with its four fields under CompanyID, StateID, ServerID and key.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLocationsByStateRequest {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("StateID")
    @Expose
    private String stateID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * Takes the state ID second, between the company and server IDs; all four are strings, so the
     * compiler does not check their order.
     */
    public GetLocationsByStateRequest(String companyID, String stateID, String serverID, String key) {
        this.companyID = companyID;
        this.stateID = stateID;
        this.serverID = serverID;
        this.key = key;
    }
}
