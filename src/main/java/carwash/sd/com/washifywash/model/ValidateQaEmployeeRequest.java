/*
 * Request body holding a username, a password and a QaAuthKey string, each set separately; the
 * JSON keys are Username, Password and QaAuthKey, matched case-exactly.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateQaEmployeeRequest {

    @SerializedName("Username")
    @Expose
    private String username;

    @SerializedName("Password")
    @Expose
    private String password;

    @SerializedName("QaAuthKey")
    @Expose
    private String qaAuthKey;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQaAuthKey(String qaAuthKey) {
        this.qaAuthKey = qaAuthKey;
    }
}
