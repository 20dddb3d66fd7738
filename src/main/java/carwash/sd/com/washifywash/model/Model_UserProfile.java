/*
 * Maps one customer profile record from a server reply: identity, contact and address fields,
 * loyalty point settings, and stored card details. Gson fills each field from the key named in its
 * annotation, and the class exposes only getters, so values cannot be changed through its methods
 * after parsing. UserProfile carries a list of these under its Data key.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_UserProfile {

    /**
     * Every field is a String, including counts, flags and points, so callers must parse them
     * before comparing or doing arithmetic; a key absent from the JSON leaves its field null, and
     * a non-numeric string fails when parsed.
     */
    @SerializedName("Numberoffersnotseen")
    @Expose
    private String numberoffersnotseen;

    @SerializedName("AppAllowCancelUnlimited")
    @Expose
    private String appAllowCancelUnlimited;

    @SerializedName("AppMaxPointsToRedeemFreeWash")
    @Expose
    private String appMaxPointsToRedeemFreeWash;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    /**
     * CustomerTotalPoints and AppMaxPointsToRedeemFreeWash both arrive as text, and comparing them
     * as strings orders by character rather than value: "120" sorts before "90".
     */
    @SerializedName("CustomerTotalPoints")
    @Expose
    private String customerTotalPoints;

    @SerializedName("EmailID")
    @Expose
    private String emailID;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    @SerializedName("ShowPointsOnMobileApp")
    @Expose
    private String showPointsOnMobileApp;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("Phone")
    @Expose
    private String phone;

    @SerializedName("Address1")
    @Expose
    private String address1;

    @SerializedName("Address2")
    @Expose
    private String address2;

    /**
     * CityName and City are separate keys filled independently, as are StateName and State; the
     * class links neither pair, so each getter returns only what its own key held.
     */
    @SerializedName("CityName")
    @Expose
    private String cityName;

    @SerializedName("City")
    @Expose
    private String city;

    @SerializedName("ZIP")
    @Expose
    private String zip;

    @SerializedName("StateName")
    @Expose
    private String stateName;

    @SerializedName("State")
    @Expose
    private String state;

    @SerializedName("CardDetails")
    @Expose
    private String cardDetails;

    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;

    /**
     * CardNumber, ExpiryMonth and ExpiryYear are separate strings with no validation here; an
     * expiry check must combine and parse the last two.
     */
    @SerializedName("CardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("ExpiryMonth")
    @Expose
    private String expiryMonth;

    @SerializedName("ExpiryYear")
    @Expose
    private String expiryYear;

    public String getNumberoffersnotseen() {
        return numberoffersnotseen;
    }

    public String getAppAllowCancelUnlimited() {
        return appAllowCancelUnlimited;
    }

    public String getAppMaxPointsToRedeemFreeWash() {
        return appMaxPointsToRedeemFreeWash;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerTotalPoints() {
        return customerTotalPoints;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getShowPointsOnMobileApp() {
        return showPointsOnMobileApp;
    }

    public String getLocationID() {
        return locationID;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCity() {
        return city;
    }

    public String getZIP() {
        return zip;
    }

    public String getStateName() {
        return stateName;
    }

    public String getState() {
        return state;
    }

    public String getCardDetails() {
        return cardDetails;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }
}
