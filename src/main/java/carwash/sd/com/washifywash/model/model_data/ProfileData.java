/*
 * Profile body: each field has a setter and no getter, and Gson writes the values under the names
 * in the annotations. Fields stay null until set. With Gson's default settings null fields are
 * left out, so a caller that sends a partial profile omits the unset fields rather than sending
 * blanks.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("Address1")
    @Expose
    private String address1;

    @SerializedName("Address2")
    @Expose
    private String address2;

    @SerializedName("State")
    @Expose
    private String state;

    @SerializedName("City")
    @Expose
    private String city;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    /**
     * The JSON key is "ZIP" in capitals and the setter is setZIP; only the annotation string
     * decides the key.
     */
    @SerializedName("ZIP")
    @Expose
    private String zip;

    @SerializedName("Phone")
    @Expose
    private String phone;

    @SerializedName("EmailID")
    @Expose
    private String emailID;

    /**
     * The recurring, mass email and mass text flags are Strings, not booleans. Whatever text the
     * caller passes is sent as a JSON string, not a JSON boolean.
     */
    @SerializedName("IsRecurringEnabled")
    @Expose
    private String isRecurringEnabled;

    @SerializedName("SendMassEmails")
    @Expose
    private String sendMassEmails;

    /**
     * The date of birth is passed through as given; no format is checked here, so the caller must
     * format it as the server accepts.
     */
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;

    @SerializedName("SendMassText")
    @Expose
    private String sendMassText;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setZIP(String zip) {
        this.zip = zip;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setIsRecurringEnabled(String isRecurringEnabled) {
        this.isRecurringEnabled = isRecurringEnabled;
    }

    public void setSendMassEmails(String sendMassEmails) {
        this.sendMassEmails = sendMassEmails;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setSendMassText(String sendMassText) {
        this.sendMassText = sendMassText;
    }
}
