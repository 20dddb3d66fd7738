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
     * A null companyID is returned as an empty string, never null.
     */
    override fun getKey(): String?{
        return companyID?: ""
    }

    override fun getName(): String?{
        return companyName?: ""
    }

    // Only a marker value is parcelled; the fields are not carried over
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<WashifyCompany> {
        override fun createFromParcel(parcel: Parcel): WashifyCompany {
            // Reads back the single marker int so the parcel position stays aligned; the new
            // instance has every field null.
            parcel.readInt()
            return WashifyCompany()
        }

        override fun newArray(size: Int): Array<WashifyCompany?> {
            return arrayOfNulls(size)
        }
    }


}
