/*
 * Describes one unlimited wash plan. Gson fills it from JSON, and Android components pass it
 * between them as a Parcelable. The pricing fields are kept as text, except the discount amount,
 * which is a nullable Double, and the special-pricing flag, which is a boolean. getPrice rewrites
 * the stored price in place, getPriceShort hands the raw price to StringUtil, and
 * isDiscountPercentBased classifies the discount type. equals and hashCode compare only the
 * service and price fields; every discount and special-pricing field is left out.
 */
package carwash.sd.com.washifywash.model;

import android.os.Parcel;
import android.os.Parcelable;

import carwash.sd.com.washifywash.utils.StringUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Objects;

public class UnlimitedService implements Parcelable {
    /**
     * Possible discountType values. Only the percentage value is checked in this class, and the
     * check ignores case.
     */
    public static final String AMOUNT_BASED_DISCOUNT = "Amount";
    public static final String PERCENT_BASED_DISCOUNT = "Percentage";

    /**
     * Plan lengths written as month counts in text, so "12" is the annual plan.
     */
    public static final String DURATION_1_MONTH = "1";
    public static final String DURATION_3_MONTHS = "3";
    public static final String DURATION_6_MONTHS = "6";
    public static final String DURATION_ANNUAL = "12";

    /**
     * A boxed Double, so an absent DiscountAmount stays null rather than becoming 0.0. The parcel
     * code writes a presence byte so that this null survives the round trip.
     */
    @SerializedName("DiscountAmount")
    @Expose
    private Double discountAmount;
    @SerializedName("DiscountText")
    @Expose
    private String discountText;
    @SerializedName("DiscountTitle")
    @Expose
    private String discountTitle;
    @SerializedName("DiscountType")
    @Expose
    private String discountType;
    @SerializedName("SpecialPricingName")
    @Expose
    private String specialPricingName;
    @SerializedName("SpecialPricingUpdateMessage")
    @Expose
    private String specialPricingMessage;
    /**
     * A primitive boolean, so a missing SpecialPricingUpdateStatus reads as false.
     */
    @SerializedName("SpecialPricingUpdateStatus")
    @Expose
    private boolean isSpecialPricingActive;
    @SerializedName("FirstMonthDiscount")
    @Expose
    private String FirstMonthDiscount;
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("ServiceDescription")
    @Expose
    private String ServiceDescription;
    @SerializedName("ServiceID")
    @Expose
    private String serviceID;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    @SerializedName("ServiceType")
    @Expose
    private String serviceType;
    @SerializedName("Tax")
    @Expose
    private String Tax;
    @SerializedName("TotalPrice")
    @Expose
    private String TotalPrice;
    @SerializedName("UnlmitedDuration")
    @Expose
    private String unlmitedDuration;

    public UnlimitedService() {

    }

    /**
     * The read order must match writeToParcel exactly. First comes a presence byte and, only if it
     * is nonzero, the discount double. Then come the strings, with the special-pricing byte placed
     * right after specialPricingMessage. Reading a double after a 0 byte would consume the bytes
     * of the next string.
     */
    protected UnlimitedService(Parcel in) {
        if (in.readByte() == 0) {
            discountAmount = null;
        } else {
            discountAmount = in.readDouble();
        }

        discountText = in.readString();
        discountTitle = in.readString();
        discountType = in.readString();
        specialPricingName = in.readString();
        specialPricingMessage = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        isSpecialPricingActive = in.readByte() != 0;
        FirstMonthDiscount = in.readString();
        price = in.readString();
        ServiceDescription = in.readString();
        serviceID = in.readString();
        serviceName = in.readString();
        serviceType = in.readString();
        Tax = in.readString();
        TotalPrice = in.readString();
        unlmitedDuration = in.readString();
    }

    /**
     * The double is written only when discountAmount is set, after a marker byte. For example, 5.0
     * becomes byte 1 followed by 5.0, and null becomes byte 0 alone, which the constructor turns
     * back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (discountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountAmount);
        }

        dest.writeString(discountText);
        dest.writeString(discountTitle);
        dest.writeString(discountType);
        dest.writeString(specialPricingName);
        dest.writeString(specialPricingMessage);
        dest.writeByte((byte) (isSpecialPricingActive ? 1 : 0));
        dest.writeString(FirstMonthDiscount);
        dest.writeString(price);
        dest.writeString(ServiceDescription);
        dest.writeString(serviceID);
        dest.writeString(serviceName);
        dest.writeString(serviceType);
        dest.writeString(Tax);
        dest.writeString(TotalPrice);
        dest.writeString(unlmitedDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name and uses it to rebuild plans and plan
     * arrays through the Parcel constructor.
     */
    public static final Creator<UnlimitedService> CREATOR = new Creator<UnlimitedService>() {
        @Override
        public UnlimitedService createFromParcel(Parcel in) {
            return new UnlimitedService(in);
        }

        @Override
        public UnlimitedService[] newArray(int size) {
            return new UnlimitedService[size];
        }
    };

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getSpecialPricingName() {
        return specialPricingName;
    }

    public void setSpecialPricingName(String specialPricingName) {
        this.specialPricingName = specialPricingName;
    }

    public String getSpecialPricingMessage() {
        return specialPricingMessage;
    }

    public void setSpecialPricingMessage(String specialPricingMessage) {
        this.specialPricingMessage = specialPricingMessage;
    }

    public boolean isSpecialPricingActive() {
        return isSpecialPricingActive;
    }

    public void setSpecialPricingActive(boolean specialPricingActive) {
        isSpecialPricingActive = specialPricingActive;
    }

    /**
     * Rewrites the stored price to two decimals on every call, e.g. "9.5" becomes "9.50".
     * String.format uses Locale.US, so the separator is always a dot whatever the device locale.
     * Unparseable text is printed and returned
     * unchanged. Because the field itself changes, equals and hashCode can differ before and after
     * the first call.
     */
    public String getPrice() {
        // A null price skips formatting and is returned as null.
        if(price != null) {
            try {
                // Double.parseDouble ignores surrounding whitespace, so " 10 " is stored back as
                // "10.00".
                price = String.format(Locale.US, "%.2f", Double.parseDouble(price));
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Passes the raw field to StringUtil.asShortPrice. That text is in the two-decimal form only
     * if getPrice has already run at least once on this object.
     */
    public String getPriceShort() { return StringUtil.asShortPrice(price); }

    public String getServiceDescription() {
        return ServiceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        ServiceDescription = serviceDescription;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getUnlmitedDuration() {
        return unlmitedDuration;
    }

    public void setUnlmitedDuration(String unlmitedDuration) {
        this.unlmitedDuration = unlmitedDuration;
    }

    public String getFirstMonthDiscount() {
        return FirstMonthDiscount;
    }

    public void setFirstMonthDiscount(String firstMonthDiscount) {
        FirstMonthDiscount = firstMonthDiscount;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    /**
     * Both sides are lower-cased before comparing, so "percentage" or "PERCENTAGE" counts as
     * percent-based. A null type, "Amount" or any other text gives false.
     */
    public boolean isDiscountPercentBased() {
        return getDiscountType() != null && getDiscountType().toLowerCase().equals(PERCENT_BASED_DISCOUNT.toLowerCase());
    }

    /**
     * Compares the first-month discount, price, description, ID, name, type, tax, total price and
     * duration. Plans that differ only in the discount or special-pricing fields are equal. Price
     * is compared as stored, so "9.5" and "9.50" differ until getPrice has normalized both.
     * serviceID is compared with a direct equals call, so a null serviceID on this object throws
     * NullPointerException when the other fields before it match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        UnlimitedService that = (UnlimitedService) o;

        return Objects.equals(FirstMonthDiscount, that.FirstMonthDiscount) &&
                Objects.equals(price, that.price) &&
                Objects.equals(ServiceDescription, that.ServiceDescription) &&
                serviceID.equals(that.serviceID) &&
                Objects.equals(serviceName, that.serviceName) &&
                Objects.equals(serviceType, that.serviceType) &&
                Objects.equals(Tax, that.Tax) &&
                Objects.equals(TotalPrice, that.TotalPrice) &&
                Objects.equals(unlmitedDuration, that.unlmitedDuration);
    }

    /**
     * Hashes exactly the nine fields that equals compares, so equal plans get equal hashes.
     * Objects.hash accepts nulls, so unlike equals this method does not throw when serviceID is
     * null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                FirstMonthDiscount,
                price, ServiceDescription,
                serviceID,
                serviceName,
                serviceType,
                Tax,
                TotalPrice,
                unlmitedDuration
        );
    }
}
