/*
 * Request body carrying a year with the server id and key, serialized by Gson under the names
 * Year, ServerID and key. The year is a string, so any formatting is left to the caller.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBrandsByYearRequest {

    @SerializedName("Year")
    @Expose
    private String year;

    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("key")
    @Expose
    private String key;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
