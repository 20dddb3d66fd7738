/*
 * Gson response for a customer location check, holding a "Data" string and a "ShowChooseLocation"
 * string.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCustomerLocationResponse {

    @SerializedName("Data")
    @Expose
    private String data;

    /**
     * Kept as a String, not a boolean, so any caller has to compare its text itself.
     */
    @SerializedName("ShowChooseLocation")
    @Expose
    private String showChooseLocation;

    public String getData() {
        return data;
    }

    public String getShowChooseLocation() {
        return showChooseLocation;
    }
}
