/*
 * One slot read from JSON as three strings, Start, End and DisplayTime, kept exactly as the server
 * sent them with no parsing into dates.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelPickDateData {

    @SerializedName("Start")
    @Expose
    private String start;

    @SerializedName("End")
    @Expose
    private String end;

    @SerializedName("DisplayTime")
    @Expose
    private String displayTime;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getDisplayTime() {
        return displayTime;
    }
}
