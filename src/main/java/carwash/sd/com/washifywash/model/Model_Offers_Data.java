/*
 * Gson fills this with one offer entry, and every field arrives as text, including the seen flag
 * and the expiry date. isSeen turns the seen text into a boolean, and getExpirationDate parses the
 * expiry text into a LocalDate using DATE_FORMAT.
 */
package carwash.sd.com.washifywash.model;

import carwash.sd.com.washifywash.utils.MiscExtKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class Model_Offers_Data {
    /**
     * The pattern is a two-digit month, a two-digit day and a four-digit year, separated by
     * slashes. A month or day written without a leading zero does not match it.
     */
    private static final String DATE_FORMAT = "MM/dd/yyyy";

    @SerializedName("CountNotSeen")
    @Expose
    private String countNotSeen;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("Heading")
    @Expose
    private String heading;
    @SerializedName("OfferID")
    @Expose
    private String offerID;
    @SerializedName("PromotinalCodeNo")
    @Expose
    private String promotinalCodeNo;
    @SerializedName("PromotionName")
    @Expose
    private String promotionName;
    @SerializedName("Seen")
    @Expose
    private String seen;

    public String getCountNotSeen() {
        return countNotSeen;
    }

    public void setCountNotSeen(String countNotSeen) {
        this.countNotSeen = countNotSeen;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getOfferID() {
        return offerID;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public String getPromotinalCodeNo() {
        return promotinalCodeNo;
    }

    public void setPromotinalCodeNo(String promotinalCodeNo) {
        this.promotinalCodeNo = promotinalCodeNo;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getSeen() {
        return seen;
    }

    /**
     * The seen text goes through trimDoubleQuotes and is then compared with "True" ignoring case,
     * so a trimmed value of "true" or "TRUE" counts as seen. Any Throwable raised while trimming
     * or comparing is swallowed, and the method returns false.
     */
    public boolean isSeen() {
        try {
            return MiscExtKt.trimDoubleQuotes(getSeen()).equalsIgnoreCase("True");
        } catch (Throwable t) {
        }

        return false;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    /**
     * The text is parsed on every call with no catch, so a null or differently formatted expiry
     * text makes LocalDate.parse throw to the caller.
     */
    public LocalDate getExpirationDate() {
        return LocalDate.parse(getExpiryDate(), DateTimeFormatter
                .ofPattern(DATE_FORMAT));
    }
}
