/*
 * Holds one vehicle together with its subscription state as Gson reads it from JSON. It covers
 * vehicle identity (make, model, year, plate, RFID tag), the attached service with its name and
 * price, payment and duration values, status flags and several button fields. Each field is a
 * String tied to its JSON key through @SerializedName and @Expose, and each getter and setter
 * passes the value through unchanged. Because flags, prices and dates all arrive as text, every
 * caller parses or compares them itself.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDetails {

    /**
     * The four Button fields are plain strings from the reply; nothing in this class interprets
     * them, so their meaning rests entirely with the code that reads them.
     */
    @SerializedName("ButtonAssignSubscription")
    @Expose
    private String buttonAssignSubscription;
    @SerializedName("ButtonCancel")
    @Expose
    private String buttonCancel;
    @SerializedName("ButtonChangeSubsription")
    @Expose
    private String buttonChangeSubsription;
    @SerializedName("ButtonExtendPrepaidSubscription")
    @Expose
    private String buttonExtendPrepaidSubscription;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    /**
     * IsDecline, IsRecurring, IsServiceExpired, IsUnlimitedWash and Iscancelled are held as
     * Strings with no boolean conversion here. A check must compare the text and must handle null
     * when a key is missing.
     */
    @SerializedName("IsDecline")
    @Expose
    private String isDecline;
    @SerializedName("IsRecurring")
    @Expose
    private String isRecurring;
    @SerializedName("IsServiceExpired")
    @Expose
    private String isServiceExpired;
    @SerializedName("IsUnlimitedWash")
    @Expose
    private String isUnlimitedWash;
    @SerializedName("Iscancelled")
    @Expose
    private String iscancelled;
    @SerializedName("LicensePlate")
    @Expose
    private String licensePlate;
    @SerializedName("Make")
    @Expose
    private String make;
    /**
     * The JSON key is spelled "Modal" while the field, getter and setter say model. Changing the
     * annotation to "Model" would stop the value being read.
     */
    @SerializedName("Modal")
    @Expose
    private String model;
    /**
     * Dates are kept as raw strings in whatever format the reply uses; no parsing or time zone
     * handling happens in this class.
     */
    @SerializedName("NextPaymentDate")
    @Expose
    private String nextPaymentDate;
    @SerializedName("PrepaidDuration")
    @Expose
    private String prepaidDuration;
    /**
     * The key "RfidTag" differs in case from the "RFIDTag" used by VehicleData, so the two classes
     * do not read the tag from each other's JSON.
     */
    @SerializedName("RfidTag")
    @Expose
    private String rfidTag;
    @SerializedName("ServiceID")
    @Expose
    private String serviceID;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    /**
     * The price is text too, under the key "Serviceprice" with a lower-case p. Converting it to a
     * number is up to the caller, who must handle null or non-numeric input.
     */
    @SerializedName("Serviceprice")
    @Expose
    private String serviceprice;
    /**
     * The field and the key share the spelling Unitmited; a rename must keep the annotation string
     * exactly "UnitmitedMonthDuration" to keep matching the JSON.
     */
    @SerializedName("UnitmitedMonthDuration")
    @Expose
    private String unitmitedMonthDuration;
    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;
    @SerializedName("Year")
    @Expose
    private String year;
    /**
     * This is the only key here in lower camel case. It is a separate value from NextPaymentDate,
     * and each has its own accessors.
     */
    @Expose
    @SerializedName("nextPaymentDateOnPrepaidExtend")
    private String nextPaymentDateOnPrepaidExtend;

    public String getButtonAssignSubscription() {
        return buttonAssignSubscription;
    }

    public void setButtonAssignSubscription(String buttonAssignSubscription) {
        this.buttonAssignSubscription = buttonAssignSubscription;
    }

    public String getButtonCancel() {
        return buttonCancel;
    }

    public void setButtonCancel(String buttonCancel) {
        this.buttonCancel = buttonCancel;
    }

    public String getButtonChangeSubsription() {
        return buttonChangeSubsription;
    }

    public void setButtonChangeSubsription(String buttonChangeSubsription) {
        this.buttonChangeSubsription = buttonChangeSubsription;
    }

    public String getButtonExtendPrepaidSubscription() {
        return buttonExtendPrepaidSubscription;
    }

    public void setButtonExtendPrepaidSubscription(String buttonExtendPrepaidSubscription) {
        this.buttonExtendPrepaidSubscription = buttonExtendPrepaidSubscription;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getIsDecline() {
        return isDecline;
    }

    public void setIsDecline(String isDecline) {
        this.isDecline = isDecline;
    }

    public String getIsRecurring() {
        return isRecurring;
    }

    public void setIsRecurring(String isRecurring) {
        this.isRecurring = isRecurring;
    }

    public String getIsServiceExpired() {
        return isServiceExpired;
    }

    public void setIsServiceExpired(String isServiceExpired) {
        this.isServiceExpired = isServiceExpired;
    }

    public String getIsUnlimitedWash() {
        return isUnlimitedWash;
    }

    public void setIsUnlimitedWash(String isUnlimitedWash) {
        this.isUnlimitedWash = isUnlimitedWash;
    }

    public String getIscancelled() {
        return iscancelled;
    }

    public void setIscancelled(String iscancelled) {
        this.iscancelled = iscancelled;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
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

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    public String getPrepaidDuration() {
        return prepaidDuration;
    }

    public void setPrepaidDuration(String prepaidDuration) {
        this.prepaidDuration = prepaidDuration;
    }

    public String getRfidTag() {
        return rfidTag;
    }

    public void setRfidTag(String rfidTag) {
        this.rfidTag = rfidTag;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceprice() {
        return serviceprice;
    }

    public void setServiceprice(String serviceprice) {
        this.serviceprice = serviceprice;
    }

    public String getUnitmitedMonthDuration() {
        return unitmitedMonthDuration;
    }

    public void setUnitmitedMonthDuration(String unitmitedMonthDuration) {
        this.unitmitedMonthDuration = unitmitedMonthDuration;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getNextPaymentDateOnPrepaidExtend() {
        return nextPaymentDateOnPrepaidExtend;
    }

    public void setNextPaymentDateOnPrepaidExtend(String nextPaymentDateOnPrepaidExtend) {
        this.nextPaymentDateOnPrepaidExtend = nextPaymentDateOnPrepaidExtend;
    }

}
