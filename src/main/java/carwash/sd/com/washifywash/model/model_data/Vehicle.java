/*
 * Read-only vehicle record filled by Gson: name, tag, next payment date, status, service name and
 * id, plate image link, owner id and vehicle id. All values are Strings, including the date and
 * the ids. There are no setters, so the response alone decides them, and a key missing from the
 * JSON gives null from its getter.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("Vehicle")
    @Expose
    private String vehicle;

    @SerializedName("RfidTag")
    @Expose
    private String rfidTag;

    @SerializedName("NextPaymentDate")
    @Expose
    private String nextPaymentDate;

    @SerializedName("VehicleStatus")
    @Expose
    private String vehicleStatus;

    @SerializedName("ServiceName")
    @Expose
    private String serviceName;

    /**
     * Holds the image link as text only; nothing here loads or checks it.
     */
    @SerializedName("LicensePlateImageUrl")
    @Expose
    private String licensePlateImageUrl;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("ServiceID")
    @Expose
    private String serviceID;

    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;

    public String getVehicle() {
        return vehicle;
    }

    public String getRfidTag() {
        return rfidTag;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getLicensePlateImageUrl() {
        return licensePlateImageUrl;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getVehicleID() {
        return vehicleID;
    }
}
