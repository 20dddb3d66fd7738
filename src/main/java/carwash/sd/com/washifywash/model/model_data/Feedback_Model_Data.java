/*
 * Feedback body of company, customer, title and summary, filled through setters and written by
 * Gson; it has no "ServerID" or "key" field. With Gson's default settings, unset fields are left
 * out.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback_Model_Data {

    @SerializedName("CompanyID")
    @Expose
    private String companyID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;

    @SerializedName("FeedbackTitle")
    @Expose
    private String feedbackTitle;

    @SerializedName("Summary")
    @Expose
    private String summary;

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setFeedbackTitle(String feedbackTitle) {
        this.feedbackTitle = feedbackTitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
