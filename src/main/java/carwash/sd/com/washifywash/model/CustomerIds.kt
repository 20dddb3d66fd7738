/*
 * Bundles three string identifiers for a company, customer and server as a Parcelable so they can
 * be passed between Android components; writeToParcel and Creator handle the fields in the same
 * order: companyId, customerId, serverId.
 */
package carwash.sd.com.washifywash.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerIds(
    val companyId: String,
    val customerId: String,
    val serverId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(customerId)
        parcel.writeString(serverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when all three strings have at least one character; a single empty id makes it
     * false.
     */
    fun isNotEmpty(): Boolean {
        return companyId.isNotEmpty() && customerId.isNotEmpty() && serverId.isNotEmpty()
    }

    class Creator : Parcelable.Creator<CustomerIds> {
        override fun createFromParcel(parcel: Parcel): CustomerIds {
            return CustomerIds(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomerIds?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerIds> = Creator()
    }
}
