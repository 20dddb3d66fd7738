/*
 * Read-only appointments reply holding a Message and a Data array of Model_ManageAppointments_Data
 * rows, with no status field.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_ManageAppointments {

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Data")
    @Expose
    private List<Model_ManageAppointments_Data> data;

    public String getMessage() {
        return message;
    }

    /**
     * Null when Data is absent.
     */
    public List<Model_ManageAppointments_Data> getData() {
        return data;
    }
}
