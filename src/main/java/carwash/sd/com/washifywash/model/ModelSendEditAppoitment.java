/*
 * Request body naming one appointment to edit by company, customer and appointment IDs, plus the
 * key and server ID; callers fill each through a setter before Gson writes it.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelSendEditAppoitment {

    /**
     * Each field stays null until its setter runs, and Gson's default settings leave null fields
     * out of the output.
     */
    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("AppointmentID")
    @Expose
    private String appointmentID;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setAppointmentID(String appointmentID) {
        this.appointmentID = appointmentID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }
}
