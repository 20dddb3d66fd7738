/*
 * Request body wrapping a CustomerInformation object with server and key strings; all three are
 * fixed at construction, and Gson nests the customer data under CustomerInformation.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserRequest {

    @SerializedName("CustomerInformation")
    @Expose
    private CustomerInformation customerInformation;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    public RegisterUserRequest(CustomerInformation customerInformation, String serverID, String key) {
        this.customerInformation = customerInformation;
        this.serverID = serverID;
        this.key = key;
    }
}
