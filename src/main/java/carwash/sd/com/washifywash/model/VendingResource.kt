/*
 * Pairs an item's Name with its Image value, which is kept as resourceName; both may be null.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class VendingResource(

    @SerializedName("Name")
    val itemName:String?,

    @SerializedName("Image")
    val resourceName:String?

)
