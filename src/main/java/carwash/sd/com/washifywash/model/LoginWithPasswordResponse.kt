/*
 * Gson model of a password login reply: a status code, a message and a nested LoginResult read
 * from the JSON key "data"; fields are non-null Kotlin types, yet Gson fills them by reflection.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class LoginWithPasswordResponse(

    @SerializedName("data")
    val loginResult: LoginResult,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Int
) {
    /**
     * Carries the auth and refresh tokens, each with its expiry string, a temporary-password flag
     * and a status separate from the outer one.
     */
    data class LoginResult(

        @SerializedName("authToken")
        val authToken: String,

        @SerializedName("isTemporaryPassword")
        val isTemporaryPassword: Boolean,

        @SerializedName("status")
        val status: Int,

        @SerializedName("tokenExpiredOn")
        val tokenExpiredOn: String,

        @SerializedName("refreshToken")
        val refreshToken: String,

        @SerializedName("refreshTokenExpiredOn")
        val refreshTokenExpiredOn: String
    )
}
