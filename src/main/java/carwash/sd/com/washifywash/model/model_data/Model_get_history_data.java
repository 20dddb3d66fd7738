/*
 * One history entry filled by Gson: customer, invoice id, bill number, wash date, status, total
 * price and vehicle name. Every field is a String and nothing is parsed or formatted here. The
 * date and price therefore keep the server's text form. A missing key leaves its getter returning
 * null.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_get_history_data {

    @SerializedName("CustomerName")
    @Expose
    private String customerName;

    @SerializedName("InvoiceId")
    @Expose
    private String invoiceId;

    @SerializedName("BillNumber")
    @Expose
    private String billNumber;

    @SerializedName("WashDate")
    @Expose
    private String washDate;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("TotalPrice")
    @Expose
    private String totalPrice;

    @SerializedName("VehicleName")
    @Expose
    private String vehicleName;

    public String getCustomerName() {
        return customerName;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getWashDate() {
        return washDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getVehicleName() {
        return vehicleName;
    }
}
