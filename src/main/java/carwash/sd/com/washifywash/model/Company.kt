/*
 * Company record read from JSON by Gson, passed between Android components as a Parcelable, and
 * shown through ListItem with its id as key and name as label.
 */
package carwash.sd.com.washifywash.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("companyID")
    val companyId: Int,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("companyServerID")
    val serverId: Int,
    @SerializedName("customerID")
    val customerId: Int
) : Parcelable, ListItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The four fields go into the parcel in a fixed order that createFromParcel must read back
        // identically.
        parcel.writeInt(companyId)
        parcel.writeString(companyName)
        parcel.writeInt(serverId)
        parcel.writeInt(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The numeric id becomes the string key, for example companyId 42 gives "42".
     */
    override fun getKey(): String = companyId.toString()

    override fun getName(): String = companyName

    class Creator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // Reads follow the write order: int, string, int, int; a null name in the parcel
            // throws here.
            return Company(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return Array(size, { i -> null })
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = Creator()
    }

}
