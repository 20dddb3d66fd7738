/*
 * Gson model of a validation result holding company, server and customer ids, a destination login
 * URL, a validity flag, request source and optional JWT details; every field is nullable, so
 * absent JSON keys become null.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class LoginLindValidationResult(

    @SerializedName("companyId")
    val companyId: String?,

    @SerializedName("serverId")
    val serverId: String?,

    @SerializedName("customerId")
    val customerId: String?,

    @SerializedName("destinationLoginURL")
    val destinationLoginURL: String?,

    @SerializedName("isValid")
    val isValid: Boolean?,

    @SerializedName("jwtDetail")
    val jwtDetail: JwtDetail?,

    @SerializedName("requestSource")
    val requestSource: String?
    ) {

    /**
     * Replaces each null id with an empty string so CustomerIds gets non-null values, passed in
     * company, customer, server order.
     */
    fun getCustomerIds(): CustomerIds {
        return CustomerIds(
            companyId ?: "",
            customerId ?: "",
            serverId ?: ""
        )
    }

    data class JwtDetail(
        @SerializedName("expiredOn")
        val expiredOn: String?,

        @SerializedName("jwtToken")
        val jwtToken: String?
    )

}
