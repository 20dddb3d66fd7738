/*
 * Read-only reply to a profile edit, holding a Status and a Message string plus a Data array that
 * Gson turns into Model_UserProfile objects.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditProfileResponse {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Data")
    @Expose
    private List<Model_UserProfile> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no Data key.
     */
    public List<Model_UserProfile> getData() {
        return data;
    }
}
