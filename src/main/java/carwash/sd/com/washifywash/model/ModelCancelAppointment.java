/*
 * Request body for cancelling one appointment: callers set the server ID, appointment ID and key
 * through the setters before Gson writes them as ServerID, AppointmentID and key.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCancelAppointment {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("AppointmentID")
    @Expose
    private String appointmentID;

    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setAppointmentID(String appointmentID) {
        this.appointmentID = appointmentID;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
