/*
 * Holds the vehicle and service fields nested under VehicleInfo in Model_Send_Assign_Service; each
 * setter stores one value, and Gson writes each field under its annotated key.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Send_Assign_Service_Data {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("Make")
    @Expose
    private String make;

    @SerializedName("Model")
    @Expose
    private String model;

    @SerializedName("VehicleYear")
    @Expose
    private String vehicleYear;

    @SerializedName("ServiceID")
    @Expose
    private String serviceID;

    /**
     * Price travels as a string, so Gson emits it as a quoted JSON string rather than a number;
     * formatting it is left to the caller.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("ServiceType")
    @Expose
    private String serviceType;

    /**
     * Gson uses the annotation string as the key verbatim, so this field is sent as
     * UnlmitedDuration whatever the Java field is called.
     */
    @SerializedName("UnlmitedDuration")
    @Expose
    private String unlmitedDuration;

    @SerializedName("RFIDTag")
    @Expose
    private String rfidTag;

    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUnlmitedDuration(String unlmitedDuration) {
        this.unlmitedDuration = unlmitedDuration;
    }

    /**
     * The setter name and the JSON key RFIDTag differ in case from the field rfidTag; only the
     * annotation decides the name on the wire.
     */
    public void setRFIDTag(String rfidTag) {
        this.rfidTag = rfidTag;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
