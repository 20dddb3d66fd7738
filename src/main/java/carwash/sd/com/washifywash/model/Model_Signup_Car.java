/*
 * Request body for adding a vehicle: server and key strings plus a Model_Signup_Car_Data object
 * that Gson nests under VehicleInfo when serializing.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Signup_Car {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("VehicleInfo")
    @Expose
    private Model_Signup_Car_Data vehicleInfo;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * A null vehicleInfo is dropped from the output under Gson defaults.
     */
    public void setVehicleInfo(Model_Signup_Car_Data vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
