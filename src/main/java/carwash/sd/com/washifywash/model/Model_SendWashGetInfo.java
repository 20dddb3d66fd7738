/*
 * Wraps a reply whose Data key holds a JSON array; Gson builds one Model_SendWashGetInfo_Data per
 * element, and a missing key leaves the list null.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.Model_SendWashGetInfo_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_SendWashGetInfo {

    @SerializedName("Data")
    @Expose
    private List<Model_SendWashGetInfo_Data> data;

    public List<Model_SendWashGetInfo_Data> getData() {
        return data;
    }
}
