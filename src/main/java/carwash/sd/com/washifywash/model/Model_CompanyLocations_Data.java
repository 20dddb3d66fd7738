/*
 * One location ID and name pair read by Gson.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_CompanyLocations_Data {

    @SerializedName("LocationID")
    @Expose
    private String locationID;

    /**
     * The JSON key is spelled LcoationName, and the field and its getter keep that spelling.
     */
    @SerializedName("LcoationName")
    @Expose
    private String lcoationName;

    public String getLocationID() {
        return locationID;
    }

    public String getLcoationName() {
        return lcoationName;
    }
}
