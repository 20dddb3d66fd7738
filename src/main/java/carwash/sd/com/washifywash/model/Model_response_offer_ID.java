/*
 * Request body selecting one offer by OfferID for a customer within a company, along with server
 * and key strings. Callers set each value before Gson serializes it; a field never set stays null
 * and is left out under Gson defaults.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_response_offer_ID {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("OfferID")
    @Expose
    private String offerID;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }
}
