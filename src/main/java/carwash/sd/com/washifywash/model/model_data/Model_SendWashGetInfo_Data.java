/*
 * Describes a wash book record as Gson reads it from JSON: company and customer ids, the book's id
 * and name, its price and number of washes, a friend email, an expiry flag and an expiry date. The
 * count and the price stay as strings. The two expiry fields have getters only, so deserialization
 * is the only thing that sets them.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_SendWashGetInfo_Data {

    @SerializedName("WashbookExpired")
    private boolean isExpired;
    @Expose
    @SerializedName("ExpiryDate")
    private String expiryDate;

    public boolean isExpired() {
        return isExpired;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public Object getFriendEmail() {
        return friendEmail;
    }

    public void setFriendEmail(Object friendEmail) {
        this.friendEmail = friendEmail;
    }

    public String getNumberOfWashes() {
        return numberOfWashes;
    }

    public void setNumberOfWashes(String numberOfWashes) {
        this.numberOfWashes = numberOfWashes;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWashBookID() {
        return washBookID;
    }

    public void setWashBookID(String washBookID) {
        this.washBookID = washBookID;
    }

    public String getWashBookName() {
        return washBookName;
    }

    public void setWashBookName(String washBookName) {
        this.washBookName = washBookName;
    }

    @Expose
    @SerializedName("CompanyID")
    private String companyID;

    @Expose
    @SerializedName("CustomerID")
    private String customerID;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here, null included; callers
     * must check its type before treating it as text.
     */
    @Expose
    @SerializedName("FriendEmail")
    private Object friendEmail;

    @Expose
    @SerializedName("NumberOfWashes")
    private String numberOfWashes;

    @Expose
    @SerializedName("Price")
    private String price;

    @Expose
    @SerializedName("WashBookID")
    private String washBookID;

    @Expose
    @SerializedName("WashBookName")
    private String washBookName;


}
