/*
 * Parses an offer reply with status and message strings plus a Data array of Model_offer_ID_Data;
 * a missing array leaves getData returning null, so callers check before iterating.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.Model_offer_ID_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_offer_ID {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Data")
    @Expose
    private List<Model_offer_ID_Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Model_offer_ID_Data> getData() {
        return data;
    }
}
