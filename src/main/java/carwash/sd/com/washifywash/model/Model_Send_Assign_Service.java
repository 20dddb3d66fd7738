/*
 * Builds a request body that pairs server and key strings with a nested vehicle object; callers
 * fill it through setters, and Gson writes VehicleInfo as an embedded JSON object.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Send_Assign_Service {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    /**
     * A null vehicleInfo is left out of the output under Gson's default settings.
     */
    @SerializedName("VehicleInfo")
    @Expose
    private Model_Send_Assign_Service_Data vehicleInfo;

    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setVehicleInfo(Model_Send_Assign_Service_Data vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
