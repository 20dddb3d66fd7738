/*
 * Gson fills this from an email-login reply. It holds the message, data, status and
 * temporary-password flags as strings, the first-login flag as an int, and an auth token with its
 * expiry text. isSuccessful reads data and status together to decide whether the login went
 * through. The token fields have getters only, so only deserialization fills them.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginByEmailResponse {

    @SerializedName("Message")
    String message;

    @SerializedName("Data")
    String data;

    @SerializedName("IsFirstLogin")
    int isFirstLogin;

    @SerializedName("IsTempPass")
    String isTempPass;

    @SerializedName("IsTempPassSent")
    String isTempPassSent;

    @SerializedName("Status")
    String status;

    @Expose
    @SerializedName("TokenExpiredOn")
    private String tokenExpDate;

    @SerializedName("AuthToken")
    private String token;


    public String getTokenExpDate() {
        return tokenExpDate;
    }

    public String getToken() {
        return token;
    }

    /**
     * Success means data is anything other than "0" and status is exactly "1". For example, data
     * "1234" with status "1" gives true, and data "0" gives false without status being read. A
     * null data, or a null status when data is not "0", throws NullPointerException.
     */
    public boolean isSuccessful() {
        return !this.getData().equals("0") && this.getStatus().equals("1") ? true : false;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getIsTempPass() {
        return isTempPass;
    }

    public void setIsTempPass(String isTempPass) {
        this.isTempPass = isTempPass;
    }

    public String getIsTempPassSent() {
        return isTempPassSent;
    }

    public void setIsTempPassSent(String isTempPassSent) {
        this.isTempPassSent = isTempPassSent;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
