/*
 * An offer entry that Gson fills from JSON and that Android components can pass to each other as a
 * Parcelable. It carries the same text fields as Model_Offers_Data plus an offer type. The Parcel
 * constructor and writeToParcel must stay in step with each other, and CREATOR uses that
 * constructor to rebuild objects. isSeen and getExpirationDate turn the seen and expiry texts into
 * a boolean and a LocalDate.
 */
package carwash.sd.com.washifywash.model;

import android.os.Parcel;
import android.os.Parcelable;

import carwash.sd.com.washifywash.utils.MiscExtKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class Offer implements Parcelable {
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
    @SerializedName("OfferType")
    @Expose
    private String offerType;

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them, with offerType sixth,
     * right after offerID, and not in its declared place. A Parcel stores no field names, so
     * changing the order on one side alone would shift every later value into the wrong field.
     */
    protected Offer(Parcel in) {
        countNotSeen = in.readString();
        description = in.readString();
        expiryDate = in.readString();
        heading = in.readString();
        offerID = in.readString();
        offerType = in.readString();
        promotinalCodeNo = in.readString();
        promotionName = in.readString();
        seen = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name and uses it to rebuild single Offer
     * objects and arrays of them from a Parcel.
     */
    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nine fields as strings, with offerType sixth to match the constructor. A null
     * field is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countNotSeen);
        dest.writeString(description);
        dest.writeString(expiryDate);
        dest.writeString(heading);
        dest.writeString(offerID);
        dest.writeString(offerType);
        dest.writeString(promotinalCodeNo);
        dest.writeString(promotionName);
        dest.writeString(seen);
    }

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

    /**
     * Returns offerID under the name getId; there is no getOfferID, but the setter is still named
     * setOfferID.
     */
    public String getId() {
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
     * The trimmed seen text is compared with "True" ignoring case. Any Throwable raised while
     * trimming or comparing, such as one caused by a null seen value, is swallowed and the method
     * returns false.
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
     * The expiry text is parsed on every call with the fixed month/day/year pattern and no catch.
     * A null value or any other layout throws out of LocalDate.parse.
     */
    public LocalDate getExpirationDate() {
        return LocalDate.parse(getExpiryDate(), DateTimeFormatter
                .ofPattern(DATE_FORMAT));
    }
}
