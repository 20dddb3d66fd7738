/*
 * Request body naming one invoice by its ID, together with company, server and key strings;
 * callers set each value and Gson serializes the populated fields.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Send_History_Details {

    /**
     * A field left unset stays null, and Gson's default configuration omits it from the output.
     */
    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("InvoiceID")
    @Expose
    private String invoiceID;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    public void setKey(String key) {
        this.key = key;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setInvoiceID(String invoiceID) {
        this.invoiceID = invoiceID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
}
