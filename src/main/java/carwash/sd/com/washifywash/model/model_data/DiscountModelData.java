/*
 * Read-only pair filled by Gson from "Numberofservices" and "Amount"; both stay Strings, so
 * callers parse them, and either is null when missing.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountModelData {

    @SerializedName("Numberofservices")
    @Expose
    private String numberofservices;

    @SerializedName("Amount")
    @Expose
    private String amount;

    public String getNumberofservices() {
        return numberofservices;
    }

    public String getAmount() {
        return amount;
    }
}
