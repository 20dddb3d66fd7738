/*
 * Holds one vehicle record as Gson maps it to and from JSON. Each private field is bound to a
 * capitalized JSON key through @SerializedName and marked @Expose. The public getters and setters
 * read and write those fields with no checks or conversion. Every value, including the year, is
 * kept as a String, so any numeric handling is left to callers.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleData {

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    /**
     * The getter is getrFIDTag and the setter is setRfidTag, and both act on the same rFIDTag
     * field. When renaming or searching for uses, look for both spellings.
     */
    public String getrFIDTag() {
        return rFIDTag;
    }

    public void setRfidTag(String rFIDTag) {
        this.rFIDTag = rFIDTag;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getLicensePlateImageUrl() {
        return LicensePlateImageUrl;
    }

    public void setLicensePlateImageUrl(String licensePlateImageUrl) {
        this.LicensePlateImageUrl = licensePlateImageUrl;
    }

    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;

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

    /**
     * The JSON key "RFIDTag" is upper case while the Java field starts with a lower-case r; the
     * annotation, not the field name, decides the key.
     */
    @SerializedName("RFIDTag")
    @Expose
    private String rFIDTag;

    @SerializedName("PlateNumber")
    @Expose
    private String plateNumber;

    @SerializedName("LicensePlateImageUrl")
    @Expose
    private String LicensePlateImageUrl;

}
