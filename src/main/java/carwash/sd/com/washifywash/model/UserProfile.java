/*
 * Reads a profile reply: a Status string and a Data array parsed into Model_UserProfile objects,
 * null when the key is absent.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private List<Model_UserProfile> data;

    public String getStatus() {
        return status;
    }

    public List<Model_UserProfile> getData() {
        return data;
    }
}
