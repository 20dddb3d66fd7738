/*
 * Gson request body for buying a wash, with the server id, the key and a nested WashDetails.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.WashDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyWashReq {

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    /**
     * Serialized as a nested JSON object under "WashbookDetail", using WashDetails' own mapping.
     */
    @SerializedName("WashbookDetail")
    @Expose
    private WashDetails washbookDetail;

    @SerializedName("key")
    @Expose
    private String key;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setWashbookDetail(WashDetails washbookDetail) {
        this.washbookDetail = washbookDetail;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
