/*
 * Offer read from JSON with a heading, a description and a promotional code number, all as
 * Strings.
 */
package carwash.sd.com.washifywash.model.model_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_offer_ID_Data {

    @SerializedName("Heading")
    @Expose
    private String heading;

    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * The key must match the response's "PromotinalCodeNo" exactly; with any other spelling the
     * code getter returns null.
     */
    @SerializedName("PromotinalCodeNo")
    @Expose
    private String promotinalCodeNo;

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getPromotinalCodeNo() {
        return promotinalCodeNo;
    }
}
