/*
 * Gson request body that asks for the vehicle models of one make. It holds the make with a server
 * ID and a key under VehicleMake, ServerID and key. There is only the default constructor, so each
 * value is filled through its setter before serialization.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelsByBrandRequest {

    @SerializedName("VehicleMake")
    @Expose
    private String vehicleMake;
    @SerializedName("ServerID")
    @Expose
    private String serverID;
    @SerializedName("key")
    @Expose
    private String key;

    public String getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
