/*
 * Read-only reply listing time slots: a Status plus a Data array of ModelPickDateData, each with
 * start, end and display text.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelPickDate {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private List<ModelPickDateData> data;

    public String getStatus() {
        return status;
    }

    public List<ModelPickDateData> getData() {
        return data;
    }
}
