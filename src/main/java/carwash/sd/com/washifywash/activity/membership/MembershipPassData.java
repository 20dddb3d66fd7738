package carwash.sd.com.washifywash.activity.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the bundled membership pass list (R.raw.membership_pass). Flag names a drawable.
 */
public class MembershipPassData {

    @SerializedName("Flag")
    @Expose
    private String flag;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("SubTitle")
    @Expose
    private String subTitle;

    public String getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
