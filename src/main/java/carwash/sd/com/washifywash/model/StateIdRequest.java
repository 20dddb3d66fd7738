/*
 * Request body with a server ID and a state ID, set through setters; it has no key field, so none
 * is sent.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateIdRequest {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("StateID")
    @Expose
    private String stateID;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }
}
