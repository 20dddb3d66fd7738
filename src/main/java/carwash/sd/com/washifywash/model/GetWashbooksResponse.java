/*
 * Read-only reply that maps only the Data array into WashBook objects; Gson skips any other keys
 * in the JSON.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.WashBook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWashbooksResponse {

    @SerializedName("Data")
    @Expose
    private List<WashBook> data;

    public List<WashBook> getData() {
        return data;
    }
}
