/*
 * Gson model of a customer's contact and address details under capitalised JSON keys. Every field
 * has both a getter and a setter, so the object can be filled by Gson from a response or built by
 * hand for a request. All values are Strings, including the ids and the birthdate, so their format
 * is whatever the JSON carries.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInformation {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    @SerializedName("Phone")
    @Expose
    private String phone;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("Zip")
    @Expose
    private String zip;

    /**
     * Kept as plain text; no date parsing or check happens in this class.
     */
    @SerializedName("Birthdate")
    @Expose
    private String birthdate;

    /**
     * StateId and CityId are string ids, so they have to match the ids in the city and state data
     * exactly as text.
     */
    @SerializedName("StateId")
    @Expose
    private String stateId;

    @SerializedName("CityId")
    @Expose
    private String cityId;

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
