/*
 * Referral summary read from JSON: free washes, people referred, free months and a referral link.
 * The counts arrive as Strings and are not parsed here. Missing keys give null from their getters,
 * so callers check before converting.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_ReferralProgramList_Data {

    @SerializedName("FreeWashes")
    @Expose
    private String freeWashes;

    @SerializedName("PeopleReferred")
    @Expose
    private String peopleReferred;

    @SerializedName("FreeMonths")
    @Expose
    private String freeMonths;

    @SerializedName("ReferralURL")
    @Expose
    private String referralURL;

    public String getFreeWashes() {
        return freeWashes;
    }

    public String getPeopleReferred() {
        return peopleReferred;
    }

    public String getFreeMonths() {
        return freeMonths;
    }

    public String getReferralURL() {
        return referralURL;
    }
}
