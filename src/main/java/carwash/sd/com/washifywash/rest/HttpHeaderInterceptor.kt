/*
 * Adds authentication headers to outgoing requests, keyed on the endpoint name taken from the last
 * URL path segment. Requests to endpoints not in excludedEndpoints get a JSON Content-Type, the
 * stored JWT as Authorization, and a Validation-Data header built from saved IDs and the device
 * ID. Listed endpoints pass through untouched.
 */
package carwash.sd.com.washifywash.rest

import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.utils.SaveData
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpHeaderInterceptor : Interceptor {
    companion object {
        /**
         * Names are matched exactly and case-sensitively against the last path segment, and these
         * requests go out without the JWT or Validation-Data.
         */
        val excludedEndpoints = listOf(
            "ValidateUser",
            "WashifyValidateUserByEmail", "WashifyVerifyPasscode", "ValidateLoginLink", "SignIn",
            "SaveCustomerPassword", "LoginWithPassword", "ResetPassword", "WashifyGetUnlimitedServicesWithFirstMonthDiscount",
            "WashifyGetVertualWashbookListNew", "WashifyValidatePhoneNumber", "GetWashifyCompanies", "WashifyIsVerifiedCustomer",
            "WashifyValidatePhoneNumberAndEmailID", "WashifyGetMobileAppSettings", "ValidateSuperAdminEmployee",
            "GetCompaniesDetailByUser", "CreateLoginLink", "GetMobileBaseUrls", "CreateLoginLink", "GetStates",
            "GetCities", "WashifySaveCustomer", "GenerateOneTimePassword", "VerifyOneTimePassword", "CustomerLoginWithPassword",
            "PersistantRefreshToken"
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val originalRequest: Request.Builder = request.newBuilder()

        originalRequest.header("Content-Type", "application/json; charset=utf-8")

        originalRequest.method(request.method, request.body)

        val method = chain.request().url.pathSegments.last()

        if (!excludedEndpoints.contains(method)) {
            val token: String = SaveData.getInstance().jwtToken
            originalRequest.header("Authorization", token)

            // Validation-Data = companyID@serverID@customerID@deviceId
            val saveData = SaveData.getInstance()
            // For example, IDs 12, 3 and 456 with device ID abc give 12@3@456@abc.
            val validationData = "${saveData.permanentCompanyID}@${saveData.permanentServerID}@${saveData.permanentCustomerID}@${Repository.getInstance().deviceId}"
            originalRequest.header("Validation-Data", validationData)

            val newRequest: Request = originalRequest.build()
            return chain.proceed(newRequest)
        }

        // The builder is dropped here, so excluded requests also keep their original Content-Type.
        return chain.proceed(request)
    }
}
