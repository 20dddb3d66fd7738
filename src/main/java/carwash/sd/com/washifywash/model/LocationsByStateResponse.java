/*
 * Read-only reply holding the Data array as LocationByState entries, ready for use as pick-list
 * items.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationsByStateResponse {

    @SerializedName("Data")
    @Expose
    private List<LocationByState> data;

    public List<LocationByState> getData() {
        return data;
    }
}
