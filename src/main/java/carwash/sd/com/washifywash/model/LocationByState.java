/*
 * One location within a state, read by Gson from LocationId and LocationName and offered to pick
 * lists through ListItem, with the ID as key and the name as label.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationByState implements ListItem {

    @SerializedName("LocationId")
    @Expose
    private String locationId;

    @SerializedName("LocationName")
    @Expose
    private String locationName;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    @Override
    public String getKey() {
        return locationId;
    }

    @Override
    public String getName() {
        return locationName;
    }
}
