/*
 * Read-only vehicle record filled by Gson: owner id, make, model, year, tag, plate, vehicle id and
 * a "Vehicle" text. All are Strings, so a numeric year or id stays text. Any key absent from the
 * JSON makes its getter return null.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Get_Car_Unlimited_Data {

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("Make")
    @Expose
    private String make;

    @SerializedName("Model")
    @Expose
    private String model;

    @SerializedName("RfidTag")
    @Expose
    private String rfidTag;

    @SerializedName("Year")
    @Expose
    private String year;

    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;

    /**
     * "Vehicle" is a separate key from "VehicleID"; Gson fills each independently, so one may be
     * present without the other.
     */
    @SerializedName("Vehicle")
    @Expose
    private String vehicle;

    @SerializedName("LicensePlate")
    @Expose
    private String licensePlate;

    public String getCustomerID() {
        return customerID;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getRfidTag() {
        return rfidTag;
    }

    public String getYear() {
        return year;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getLicensePlate() {
        return licensePlate;
    }
}
