/*
 * Request body whose only field, linkId, is sent under the JSON key loginLinkUniqueIdentifier.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class ValidateLoginLinkRequest(

    @SerializedName("loginLinkUniqueIdentifier")
    val linkId: String
)
