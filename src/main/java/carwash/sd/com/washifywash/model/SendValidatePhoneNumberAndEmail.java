/*
 * Request body carrying a phone number and an email string with a key string, set separately so
 * either may be null and then be omitted under Gson defaults.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendValidatePhoneNumberAndEmail {

    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("EmailID")
    @Expose
    private String emailID;

    @SerializedName("key")
    @Expose
    private String key;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
