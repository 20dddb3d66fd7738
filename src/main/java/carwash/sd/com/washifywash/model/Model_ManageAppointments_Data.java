/*
 * One appointment row for display and management: vehicle name, date, time, service name, status,
 * appointment ID, location ID and comment, each a string that Gson reads from the key named above
 * it.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_ManageAppointments_Data {

    @SerializedName("VehicleName")
    @Expose
    private String vehicleName;

    @SerializedName("AppointmentDate")
    @Expose
    private String appointmentDate;

    @SerializedName("Time")
    @Expose
    private String time;

    @SerializedName("ServiceName")
    @Expose
    private String serviceName;

    /**
     * Status is text here, so any comparison against it depends on the exact string the server
     * returns.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    /**
     * Has the same JSON key and type as the AppointmentID that ModelCancelAppointment and
     * ModelSendEditAppoitment send.
     */
    @SerializedName("AppointmentID")
    @Expose
    private String appointmentID;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("Comment")
    @Expose
    private String comment;

    public String getVehicleName() {
        return vehicleName;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getTime() {
        return time;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public String getAppointmentID() {
        return appointmentID;
    }

    public String getLocationID() {
        return locationID;
    }

    public String getComment() {
        return comment;
    }
}
