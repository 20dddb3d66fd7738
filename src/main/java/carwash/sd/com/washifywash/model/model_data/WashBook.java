/*
 * Represents a wash book as Gson reads it from JSON, with helpers that turn its string fields into
 * usable values. Sorting order, wash count and price come in as text. getSortingOrder,
 * getSortingOrderNum, hasMultipleWashes, getWashCount and getPriceShort each parse that text and
 * fall back to a fixed value ("0", 0 or false) when it is missing or not a number. Callers
 * therefore never see a parse exception.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class WashBook {
    /**
     * Public, static and not final, so any code can reassign it and change what getSortingOrder
     * returns for every instance that has no sort order.
     */
    public static String SORTING_ORDER_DEFAULT = "0";
    /**
     * expiryDays is an int with a getter only; a missing key leaves it at 0.
     */
    @SerializedName("WashbookExpiryDays")
    @Expose
    private int expiryDays;

    public int getExpiryDays() {
        return expiryDays;
    }

    @SerializedName("WashbookTermAndCondition")
    @Expose
    private String termsAndConditions;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    @SerializedName("AutoRenew")
    @Expose
    private boolean autoRenew;

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public boolean isShowAutoRenewButton() {
        return showAutoRenewButton;
    }

    public void setShowAutoRenewButton(boolean showAutoRenewButton) {
        this.showAutoRenewButton = showAutoRenewButton;
    }

    @Expose
    @SerializedName("ShowAutoRenewButton")
    private boolean showAutoRenewButton;

    @Expose
    @SerializedName("WashBookDescription")
    private String washBookDescription;

    public String getWashBookDescription() {
        return washBookDescription;
    }

    public void setWashBookDescription(String washBookDescription) {
        this.washBookDescription = washBookDescription;
    }

    @Expose
    @SerializedName("CompanyID")
    private String companyID;

    @Expose
    @SerializedName("CustomerID")
    private Object customerID;

    @Expose
    @SerializedName("Price")
    private String price;

    @Expose
    @SerializedName("ServiceID")
    private String serviceID;

    @Expose
    @SerializedName("ServiceName")
    private String serviceName;

    @Expose
    @SerializedName("SortingOrder")
    private String sortingOrder;

    @Expose
    @SerializedName("Tax")
    private String tax;

    @Expose
    @SerializedName("WashBookType")
    private String washBookType;

    @Expose
    @SerializedName("WashBookTypeID")
    private String washBookTypeID;

    @Expose
    @SerializedName("WashNumber")
    private String washNumber;

    @Expose
    @SerializedName("WithoutTaxPrice")
    private String withoutTaxPrice;

    @Expose
    @SerializedName("LocationID")
    private String locationId;


    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Object getCustomerID() {
        return customerID;
    }

    public void setCustomerID(Object customerID) {
        this.customerID = customerID;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getSortingOrder() {
        // Example: null or "" yields "0", while "5" is returned as is; " 5" is not trimmed and
        // also passes through unchanged.
        if (sortingOrder == null || sortingOrder.isEmpty())
            return SORTING_ORDER_DEFAULT;

        return sortingOrder;
    }

    public void setSortingOrder(String sortingOrder) {
        this.sortingOrder = sortingOrder;
    }

    /**
     * Parses the raw field rather than getSortingOrder, but the fallback matches. Null and "" both
     * throw NumberFormatException inside the try and yield 0, as does text with spaces or decimals
     * such as "2.0"; "3" yields 3.
     */
    public int getSortingOrderNum() {
        try {
            return Integer.parseInt(sortingOrder);
        } catch (Throwable e) {
            return 0;
        }
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getWashBookType() {
        return washBookType;
    }

    public void setWashBookType(String washBookType) {
        this.washBookType = washBookType;
    }

    public String getWashBookTypeID() {
        return washBookTypeID;
    }

    public void setWashBookTypeID(String washBookTypeID) {
        this.washBookTypeID = washBookTypeID;
    }

    public String getWashNumber() {
        return washNumber;
    }

    public void setWashNumber(String washNumber) {
        this.washNumber = washNumber;
    }

    public String getWithoutTaxPrice() {
        return withoutTaxPrice;
    }

    public void setWithoutTaxPrice(String withoutTaxPrice) {
        this.withoutTaxPrice = withoutTaxPrice;
    }

    /**
     * "2" gives true, and "1" or "0" gives false; a null or non-numeric wash number prints a stack
     * trace and gives false.
     */
    public boolean hasMultipleWashes() {
        try {
            return Integer.parseInt(getWashNumber()) > 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * Same parse as hasMultipleWashes but silent: null or non-numeric text leaves the initial 0,
     * and "4" returns 4.
     */
    public int getWashCount() {
        int washCount = 0;
        try {
            washCount = Integer.parseInt(getWashNumber());
        } catch (Throwable ignore) {
        }

        return washCount;
    }

    public String getPriceShort() {
        // The pattern keeps at most two decimals and drops trailing zeros, rounding half-even:
        // "12.50" becomes "12.5", "10.00" becomes "10" and "3.456" becomes "3.46". The decimal
        // separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.##");
        String result = "0";

        // A null price skips parsing and returns "0"; a price that fails to parse prints a stack
        // trace and also returns "0".
        if (this.price != null)
            try {
                result = df.format(Double.parseDouble(this.price));
            } catch (Throwable t) {
                t.printStackTrace();
            }

        return result;
    }
}
