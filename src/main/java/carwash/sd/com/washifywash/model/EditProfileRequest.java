/*
 * Builds the body of a profile edit: the server ID and key sit at the top level, while the
 * customer's details nest under CustomerInformation as a ProfileData object.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.ProfileData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileRequest {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    /**
     * Gson writes the ProfileData as a nested JSON object, using that class's own field mapping.
     */
    @SerializedName("CustomerInformation")
    @Expose
    private ProfileData customerInformation;

    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setCustomerInformation(ProfileData customerInformation) {
        this.customerInformation = customerInformation;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
