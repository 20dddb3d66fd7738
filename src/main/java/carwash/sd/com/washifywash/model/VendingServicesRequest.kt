/*
 * Request body holding a location id and a settings object, which Gson writes as a nested JSON
 * object under commonCompanySettings.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class VendingServicesRequest(

    @SerializedName("locationId")
    val locationId:Int?,

    @SerializedName("commonCompanySettings")
    val commonCompanySettings:CommonCompanySettings?
) {
    /**
     * The keys here are PascalCase, unlike the camelCase keys of the outer request.
     */
    data class CommonCompanySettings(
        @SerializedName("CommonCompanyId")
        val commonCompanyId:String?,

        @SerializedName("CommonCompanyServerId")
        val commonCompanyServerId:String?,

        @SerializedName("CommonUserID")
        val commonUserID:String?,

        @SerializedName("AuthKey")
        val authKey:String?
    )
}
