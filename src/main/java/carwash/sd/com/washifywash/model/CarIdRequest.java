/*
 * Gson request body naming a customer's vehicle and service along with the company and server ids
 * and the key. It has only setters, and each field has @Expose, so it is also serialized when Gson
 * is limited to exposed fields.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarIdRequest {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    /**
     * The JSON key is spelled "Vehicleid" and must match the server's field name exactly.
     */
    @SerializedName("Vehicleid")
    @Expose
    private String vehicleid;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * Like every field here, this stays null until its setter is called.
     */
    @SerializedName("ServiceId")
    @Expose
    private String serviceId;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setVehicleid(String vehicleid) {
        this.vehicleid = vehicleid;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
