/*
 * One appointment's stored details returned for editing: time, location, vehicle, selected
 * services, car type, price, invoice and previous appointment ID, all held as strings exactly as
 * the JSON gave them.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelResponseEditAppointmentData {

    @SerializedName("Time")
    @Expose
    private String time;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;

    /**
     * The selected services arrive as a single string, not a list, so any splitting is left to
     * callers.
     */
    @SerializedName("SelectedServices")
    @Expose
    private String selectedServices;

    @SerializedName("CarType")
    @Expose
    private String carType;

    /**
     * The price is a string too, so callers must parse it before doing arithmetic.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("InvoiceID")
    @Expose
    private String invoiceID;

    @SerializedName("PreviousAppointmentID")
    @Expose
    private String previousAppointmentID;

    public String getTime() {
        return time;
    }

    public String getLocationID() {
        return locationID;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public String getSelectedServices() {
        return selectedServices;
    }

    public String getCarType() {
        return carType;
    }

    public String getPrice() {
        return price;
    }

    public String getInvoiceID() {
        return invoiceID;
    }

    public String getPreviousAppointmentID() {
        return previousAppointmentID;
    }
}
