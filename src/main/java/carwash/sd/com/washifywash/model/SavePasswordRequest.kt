/*
 * Gson request body carrying company, customer and server IDs plus the password, under keys that
 * match the field names.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class SavePasswordRequest(
    @SerializedName("companyID")
    val companyID: Int,
    @SerializedName("customerID")
    val customerID: Int,
    @SerializedName("password")
    val password: String,
    @SerializedName("serverID")
    val serverID: Int
)
