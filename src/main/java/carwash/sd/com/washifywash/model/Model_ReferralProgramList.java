/*
 * Read-only referral reply pairing a Status string with a Data array of
 * Model_ReferralProgramList_Data entries filled by Gson.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.Model_ReferralProgramList_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_ReferralProgramList {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private List<Model_ReferralProgramList_Data> data;

    public String getStatus() {
        return status;
    }

    /**
     * Returns null rather than an empty list when Data is absent.
     */
    public List<Model_ReferralProgramList_Data> getData() {
        return data;
    }
}
