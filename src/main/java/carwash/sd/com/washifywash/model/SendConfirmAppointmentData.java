/*
 * Holds the details of one appointment booking: vehicle and car type, location, date with start
 * and end times, selected services, price and a comment. Each value is a string set through its
 * own setter and sent under its annotated key when Gson serializes the object.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendConfirmAppointmentData {

    @SerializedName("CarType")
    @Expose
    private String carType;

    @SerializedName("Comment")
    @Expose
    private String comment;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    /**
     * The start time, end time and date are separate strings with no ordering check here, so an
     * end time before the start passes through unchanged.
     */
    @SerializedName("EndTime")
    @Expose
    private String endTime;

    @SerializedName("AppointMentDate")
    @Expose
    private String appointMentDate;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("Price")
    @Expose
    private String price;

    /**
     * SelectedServices is a single string, so several services must already be joined into one
     * value by the caller.
     */
    @SerializedName("SelectedServices")
    @Expose
    private String selectedServices;

    @SerializedName("StartTime")
    @Expose
    private String startTime;

    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAppointMentDate(String appointMentDate) {
        this.appointMentDate = appointMentDate;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelectedServices(String selectedServices) {
        this.selectedServices = selectedServices;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
