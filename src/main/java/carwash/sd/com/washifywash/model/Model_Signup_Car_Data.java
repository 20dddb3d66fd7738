/*
 * Carries the vehicle details and chosen service that Model_Signup_Car nests under VehicleInfo;
 * every value is a string set through its own setter and sent under the annotated key.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Signup_Car_Data {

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

    /**
     * VehicleYear is a string, so no numeric range is checked here; whatever text the caller
     * passes is sent as is.
     */
    @SerializedName("VehicleYear")
    @Expose
    private String vehicleYear;

    /**
     * Unlike Model_Send_Assign_Service_Data, this payload includes a PlateNumber key and has no
     * VehicleID or RFIDTag keys.
     */
    @SerializedName("PlateNumber")
    @Expose
    private String plateNumber;

    @SerializedName("ServiceID")
    @Expose
    private String serviceID;

    /**
     * Price is a string, so Gson emits it quoted; any decimal formatting is up to the caller.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("ServiceType")
    @Expose
    private String serviceType;

    @SerializedName("UnlimitedDuration")
    @Expose
    private String unlimitedDuration;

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

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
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

    public void setUnlimitedDuration(String unlimitedDuration) {
        this.unlimitedDuration = unlimitedDuration;
    }
}
