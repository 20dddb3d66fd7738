/*
 * Read-only reply whose only mapped key is Data, an array that Gson turns into UnlimitedService
 * objects.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUnlimitedServicesResponse {

    @SerializedName("Data")
    @Expose
    private List<UnlimitedService> data;

    /**
     * Null when Data is absent.
     */
    public List<UnlimitedService> getData() {
        return data;
    }
}
