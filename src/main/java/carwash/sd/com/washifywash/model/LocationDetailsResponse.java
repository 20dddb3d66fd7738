/*
 * Read-only reply whose Data array Gson maps into LocationDetails objects, reached through
 * getLocationDetails rather than getData.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationDetailsResponse {

    @SerializedName("Data")
    @Expose
    private List<LocationDetails> locationDetails;

    public List<LocationDetails> getLocationDetails() {
        return locationDetails;
    }
}
