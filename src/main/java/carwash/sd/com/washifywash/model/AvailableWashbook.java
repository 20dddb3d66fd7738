/*
 * Holds one washbook as parsed by Gson from JSON. It carries a name, wash count, price and id as
 * strings, plus auto-renew state and terms and expiry details. Each @SerializedName key must match
 * the JSON exactly for its field to be filled.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

public class AvailableWashbook {

    @SerializedName("WashbookName")
    private String mWashbookName;

    @SerializedName("NumberOfWashes")
    private String mNumberOfWashes;

    @SerializedName("Price")
    private String mPrice;

    @SerializedName("WashBookID")
    private String washbookId;

    /**
     * The booleans and the int expiry days stay false or 0 when the JSON lacks their key, so a
     * missing value reads the same as an explicit false or zero.
     */
    @SerializedName("AutoRenew")
    private boolean autoRenew;

    @SerializedName("ShowAutoRenewButton")
    private boolean showAutoRenewButton;

    @SerializedName("WashbookExpired")
    private boolean isExpired;

    @SerializedName("WashbookExpiryDate")
    private String expiryDate;

    @SerializedName("WashbookExpiryDays")
    private int expiryDays;

    @SerializedName("AutoRenewTermAndConditions")
    private String autoRenewTerms;

    /**
     * The expiry flag, date and days have getters only, so Gson alone sets them.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getExpiryDays() {
        return expiryDays;
    }

    public String getWashbookId() {
        return washbookId;
    }

    public void setWashbookId(String washbookId){
        this.washbookId = washbookId;
    }

    /**
     * The getm and setm accessors read and write the same fields as the unprefixed pairs further
     * down, so either pair can be used.
     */
    public String getmNumberOfWashes() {
        return mNumberOfWashes;
    }

    public void setmNumberOfWashes(String new_mNumberOfWashes) {
        this.mNumberOfWashes = new_mNumberOfWashes;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String new_mPrice) {
        this.mPrice = new_mPrice;
    }

    public String getmWashbookName() {
        return mWashbookName;
    }

    public void setmWashbookName(String new_mWashbookName) {
        this.mWashbookName = new_mWashbookName;
    }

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

    public String getAutoRenewTerms() {
        return autoRenewTerms;
    }

    public void setAutoRenewTerms(String autoRenewTerms) {
        this.autoRenewTerms = autoRenewTerms;
    }

    /**
     * Reads the same field as getmNumberOfWashes, so a value set through either pair is seen by
     * both.
     */
    public String getNumberOfWashes() {
        return mNumberOfWashes;
    }

    public void setNumberOfWashes(String new_mNumberOfWashes) {
        this.mNumberOfWashes = new_mNumberOfWashes;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String new_mPrice) {
        this.mPrice = new_mPrice;
    }

    public String getWashbookName() {
        return mWashbookName;
    }

    public void setWashbookName(String new_mWashbookName) {
        this.mWashbookName = new_mWashbookName;
    }

}
