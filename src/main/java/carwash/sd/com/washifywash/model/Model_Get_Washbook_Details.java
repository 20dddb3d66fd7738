/*
 * One entry read as Name, Price and Type strings; the price stays text, so callers parse it before
 * any arithmetic.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_Get_Washbook_Details {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("Type")
    @Expose
    private String type;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
