/*
 * Outer request body for saving an edited appointment: the appointment's fields nest in a
 * ModelSendStoreEditAppointmentDetail under AppointmentDetail, beside the key and server ID.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelSendStoreEditAppointment {

    @SerializedName("AppointmentDetail")
    @Expose
    private ModelSendStoreEditAppointmentDetail appointmentDetail;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    /**
     * Stores the reference, so later changes to the detail object still appear when Gson
     * serializes this request.
     */
    public void setAppointmentDetail(ModelSendStoreEditAppointmentDetail appointmentDetail) {
        this.appointmentDetail = appointmentDetail;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }
}
