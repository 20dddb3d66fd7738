/*
 * A company entry that Gson fills from JSON through its @Expose fields. It also serves as a
 * ListItem, keyed and named by companyID and companyName. It travels between Android components as
 * a Parcelable. The parcel holds a leading int marker and then four strings, and createFromParcel
 * must read them back in exactly the order writeToParcel writes them.
 */
package carwash.sd.com.washifywash.model.model_data

import android.os.Parcel
import android.os.Parcelable

import carwash.sd.com.washifywash.model.ListItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WashifyCompany : ListItem, Parcelable {

    @JvmField
    @Expose
    @SerializedName("CompanyName")
    var companyName: String? = null

    @JvmField
    @Expose
    @SerializedName("CompanyID")
    var companyID: String? = null

    @JvmField
    @Expose
    @SerializedName("CustomerID")
    var customerID: String? = null

    @JvmField
    @Expose
    @SerializedName("ServerID")
    var serverID: String? = null

    /**
     * A null companyID becomes an empty string, so callers never get null here despite the
     * nullable return type.
     */
    override fun getKey(): String?{
        return companyID?: ""
    }

    override fun getName(): String?{
        return companyName?: ""
    }

    // A marker value is parcelled, followed by the fields
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        // This write order must match the reads in createFromParcel. A new field has to be added
        // at the same position in both.
        parcel.writeString(companyName)
        parcel.writeString(companyID)
        parcel.writeString(customerID)
        parcel.writeString(serverID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field that Parcelable
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<WashifyCompany> {
        override fun createFromParcel(parcel: Parcel): WashifyCompany {
            // Reads back the marker int, then the fields in the order they were written.
            parcel.readInt()
            return WashifyCompany().apply {
                companyName = parcel.readString()
                companyID = parcel.readString()
                customerID = parcel.readString()
                serverID = parcel.readString()
            }
        }

        /**
         * The array starts with all elements null, sized as requested.
         */
        override fun newArray(size: Int): Array<WashifyCompany?> {
            return arrayOfNulls(size)
        }
    }


}
