/*
 * Gson maps the response's "Data" array onto a list of companies; getData returns null when the
 * response has no "Data" key.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.model.model_data.WashifyCompany;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WashifyCompaniesResponse {

    @SerializedName("Data")
    @Expose
    private List<WashifyCompany> data;

    public List<WashifyCompany> getData() {
        return data;
    }
}
