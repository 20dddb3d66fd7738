/*
 * Wash book body filled through setters and written by Gson. Price, price without tax and tax are
 * separate Strings. No total is computed here, so the caller must keep the three consistent.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WashDetails {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    /**
     * customerID is an int, unlike the String ids elsewhere, so Gson writes it as a JSON number.
     * Being primitive it is never null, so an unset id is still sent, as "CustomerID":0.
     */
    @SerializedName("CustomerID")
    @Expose
    private int customerID;

    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("ServiceID")
    @Expose
    private String serviceID;

    @SerializedName("ServiceName")
    @Expose
    private String serviceName;

    @SerializedName("SortingOrder")
    @Expose
    private String sortingOrder;

    @SerializedName("Tax")
    @Expose
    private String tax;

    @SerializedName("WashBookType")
    @Expose
    private String washBookType;

    @SerializedName("WashBookTypeID")
    @Expose
    private String washBookTypeID;

    @SerializedName("WashNumber")
    @Expose
    private String washNumber;

    @SerializedName("WithoutTaxPrice")
    @Expose
    private String withoutTaxPrice;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * A caller holding the id as a String must parse it first: Integer.parseInt("42") gives 42. A
     * non-numeric id throws NumberFormatException before any request is built.
     */
    public void setCustomerID(int customerID) {
        this.customerID = customerID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSortingOrder(String sortingOrder) {
        this.sortingOrder = sortingOrder;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setWashBookType(String washBookType) {
        this.washBookType = washBookType;
    }

    public void setWashBookTypeID(String washBookTypeID) {
        this.washBookTypeID = washBookTypeID;
    }

    public void setWashNumber(String washNumber) {
        this.washNumber = washNumber;
    }

    public void setWithoutTaxPrice(String withoutTaxPrice) {
        this.withoutTaxPrice = withoutTaxPrice;
    }
}
