/*
 * Request body pairing server and key strings with a VehicleData object, which Gson nests under
 * VehicleInformation; unlike Model_Signup_Car, the wrapper key here is VehicleInformation rather
 * than VehicleInfo.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleInfoRequest {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("VehicleInformation")
    @Expose
    private VehicleData vehicleInformation;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVehicleInformation(VehicleData vehicleInformation) {
        this.vehicleInformation = vehicleInformation;
    }
}
