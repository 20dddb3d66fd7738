/*
 * Holds the values of a gift-card discount request for Gson to turn into JSON: an amount plus
 * company, server and key strings, under the names Amount, CompanyID, ServerID and key. The values
 * are set either all at once through the four-argument constructor or one by one through setters
 * after the empty constructor.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardDiscountRequest {

    /**
     * The amount is a primitive double, so an amount that is never set goes out as 0.0 instead of
     * being left out of the JSON.
     */
    @SerializedName("Amount")
    @Expose
    private double amount;
    @SerializedName("CompanyID")
    @Expose
    private String companyID;
    @SerializedName("ServerID")
    @Expose
    private String serverID;
    @SerializedName("key")
    @Expose
    private String key;

    public GiftCardDiscountRequest(double amount, String companyID, String serverID, String key) {
        this.amount = amount;
        this.companyID = companyID;
        this.serverID = serverID;
        this.key = key;
    }

    public GiftCardDiscountRequest() {
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
