/*
 * Holds a server reply parsed by Gson. It carries customer and company ids, verification and
 * ask-email flags, message and status, an auth token with its expiry, the server id, and a
 * ShowCarwashes value of no fixed type. Every flag is kept as a string, so callers compare text
 * rather than booleans.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnterNumberResponse {

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    /**
     * The JSON key is IsVerifiedCusotmer exactly as written; changing the annotation value would
     * stop Gson filling this field.
     */
    @SerializedName("IsVerifiedCusotmer")
    @Expose
    private String isVerifiedCusotmer;

    @SerializedName("AskEmailAddress")
    @Expose
    private String askEmailAddress;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private String status;
    
    /**
     * The token and its expiry have getters only, so outside Gson they can only be read.
     */
    @SerializedName("AuthToken")
    @Expose
    private String token;

    @SerializedName("TokenExpiredOn")
    @Expose
    private String tokenExpDate;

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    public String getTokenExpDate() {
        return tokenExpDate;
    }

    public String getToken() {
        return token;
    }

    /**
     * Declared after the token getters; field order has no effect on how Gson matches keys.
     */
    @SerializedName("ServerID")
    @Expose
    private String serverID;

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map, list,
     * string, number or boolean. Callers must check its type before use.
     */
    @SerializedName("ShowCarwashes")
    @Expose
    private Object showCarwashes;

    public String getAskEmailAddress() {
        return askEmailAddress;
    }

    public void setAskEmailAddress(String askEmailAddress) {
        this.askEmailAddress = askEmailAddress;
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

    /**
     * 
     * @return
     *     The isVerifiedCusotmer
     */
    public String getIsVerifiedCusotmer() {
        return isVerifiedCusotmer;
    }

    /**
     * 
     * @param isVerifiedCusotmer
     *     The IsVerifiedCusotmer
     */
    public void setIsVerifiedCusotmer(String isVerifiedCusotmer) {
        this.isVerifiedCusotmer = isVerifiedCusotmer;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The serverID
     */
    public String getServerID() {
        return serverID;
    }

    /**
     * 
     * @param serverID
     *     The ServerID
     */
    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    /**
     * 
     * @return
     *     The showCarwashes
     */
    public Object getShowCarwashes() {
        return showCarwashes;
    }

    /**
     * 
     * @param showCarwashes
     *     The ShowCarwashes
     */
    public void setShowCarwashes(Object showCarwashes) {
        this.showCarwashes = showCarwashes;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
