/*
 * Reads a Data array into a list of State objects; the list is null if the key is absent.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.State;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatesResponse {

    @SerializedName("Data")
    @Expose
    private List<State> data;

    public List<State> getData() {
        return data;
    }
}
