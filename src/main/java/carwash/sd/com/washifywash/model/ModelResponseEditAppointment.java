/*
 * Read-only reply whose Data array Gson maps into ModelResponseEditAppointmentData entries; it has
 * no status or message field.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelResponseEditAppointment {

    @SerializedName("Data")
    @Expose
    private List<ModelResponseEditAppointmentData> data;

    public List<ModelResponseEditAppointmentData> getData() {
        return data;
    }
}
