/*
 * Holds one discount or promotion offer, read from JSON by Gson and passed between Android
 * components as a Parcelable. All fields are final, so an instance is read-only once built.
 */
package carwash.sd.com.washifywash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FreeStuff implements Parcelable {

    @SerializedName("ServiceName")
    private final String serviceName;
    @SerializedName("DiscountAmount")
    private final double discountAmount;
    @SerializedName("Id")
    private final int id;
    @SerializedName("DiscountTitle")
    private final String discountTitle;
    @SerializedName("ExpirationDate")
    private final String expirationDate;
    @SerializedName("DiscountType")
    private final String discountType;
    @SerializedName("PromotionalCodeNumber")
    private final String promotionalCodeNumber;
    @SerializedName("PromotionalName")
    private final String promotionalName;

    /**
     * Reads fields in the exact order writeToParcel writes them: title, expiration, service name,
     * type, id, promotional code, amount, promotional name. Changing one order without the other
     * shifts every later value into the wrong field.
     */
    protected FreeStuff(Parcel in) {
        discountTitle = in.readString();
        expirationDate = in.readString();
        serviceName = in.readString();
        discountType = in.readString();
        id = in.readInt();
        promotionalCodeNumber = in.readString();
        discountAmount = in.readDouble();
        promotionalName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor,
     * and calls newArray to make typed arrays of them.
     */
    public static final Creator<FreeStuff> CREATOR = new Creator<FreeStuff>() {
        @Override
        public FreeStuff createFromParcel(Parcel in) {
            return new FreeStuff(in);
        }

        @Override
        public FreeStuff[] newArray(int size) {
            return new FreeStuff[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back, so the two sequences
     * must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discountTitle);
        dest.writeString(expirationDate);
        dest.writeString(serviceName);
        dest.writeString(discountType);
        dest.writeInt(id);
        dest.writeString(promotionalCodeNumber);
        dest.writeDouble(discountAmount);
        dest.writeString(promotionalName);
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getDiscountType() {
        return discountType;
    }

    public int getId() {
        return id;
    }

    public String getPromotionalCodeNumber() {
        return promotionalCodeNumber;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getPromotionalName() {
        return promotionalName;
    }
}
