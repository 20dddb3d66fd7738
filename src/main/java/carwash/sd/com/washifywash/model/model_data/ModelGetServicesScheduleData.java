/*
 * One service row read from JSON by Gson: id, name, price, three surcharge values for vehicle
 * types, allotted and extra time, an "IsOnly" flag and a service type. Every value, including
 * numbers and the flag, arrives as a String, so callers parse them. A key missing from the
 * response leaves its getter returning null.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelGetServicesScheduleData {

    @SerializedName("ServiceID")
    @Expose
    private String serviceID;

    @SerializedName("ServiceName")
    @Expose
    private String serviceName;

    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("SUVSurchargeNo")
    @Expose
    private String suvSurchargeNo;

    @SerializedName("SmallSUVSurchargeNo")
    @Expose
    private String smallSUVSurchargeNo;

    @SerializedName("PickupTruckSurchargeNo")
    @Expose
    private String pickupTruckSurchargeNo;

    /**
     * The key must stay exactly "AllotedTime"; any other spelling leaves the field null.
     */
    @SerializedName("AllotedTime")
    @Expose
    private String allotedTime;

    @SerializedName("ExtraTime")
    @Expose
    private String extraTime;

    @SerializedName("IsOnly")
    @Expose
    private String isOnly;

    @SerializedName("ServiceType")
    @Expose
    private String serviceType;

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPrice() {
        return price;
    }

    public String getSUVSurchargeNo() {
        return suvSurchargeNo;
    }

    public String getSmallSUVSurchargeNo() {
        return smallSUVSurchargeNo;
    }

    public String getPickupTruckSurchargeNo() {
        return pickupTruckSurchargeNo;
    }

    public String getAllotedTime() {
        return allotedTime;
    }

    public String getExtraTime() {
        return extraTime;
    }

    public String getIsOnly() {
        return isOnly;
    }

    public String getServiceType() {
        return serviceType;
    }
}
