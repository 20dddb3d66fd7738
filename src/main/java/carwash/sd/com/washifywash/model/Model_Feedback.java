/*
 * Request body for sending feedback: the server ID and key sit at the top level, and the feedback
 * content nests under FeedbackInfo as a Feedback_Model_Data object.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.Feedback_Model_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Feedback {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("FeedbackInfo")
    @Expose
    private Feedback_Model_Data feedbackInfo;

    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    /**
     * Stores the reference, so whatever the feedback object holds at serialization time is what
     * gets sent.
     */
    public void setFeedbackInfo(Feedback_Model_Data feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
