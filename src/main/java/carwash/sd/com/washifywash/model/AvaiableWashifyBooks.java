/*
 * Gson response wrapper whose only read field is the "Data" list of AvailableWashbook; the list is
 * null when the key is absent.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvaiableWashifyBooks {

    @SerializedName("Data")
    @Expose
    private List<AvailableWashbook> data;

    public List<AvailableWashbook> getData() {
        return data;
    }
}
