/*
 * Gson response holding a "Data" list of City and a "Message" string; either one is null when its
 * key is missing.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.City;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitiesResponse {

    @SerializedName("Data")
    @Expose
    private List<City> data;

    @SerializedName("Message")
    @Expose
    private String message;

    public List<City> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
