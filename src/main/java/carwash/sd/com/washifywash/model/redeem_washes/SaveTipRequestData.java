/*
 * Tip request body of company, customer, server, key and tip amount, each set through its setter
 * and written by Gson. The amount is a String, so the caller decides its format. Gson matches the
 * lowercase "key" name exactly, so its case must stay as written.
 */
package carwash.sd.com.washifywash.model.redeem_washes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveTipRequestData {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("TipAmount")
    @Expose
    private String tipAmount;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }
}
