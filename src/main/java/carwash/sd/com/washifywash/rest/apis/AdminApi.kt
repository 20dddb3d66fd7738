/*
 * Declares one Retrofit POST that sends an employee validation request and returns an unexecuted
 * Call.
 */
package carwash.sd.com.washifywash.rest.apis

import carwash.sd.com.washifywash.model.QaUserValidationResponse
import carwash.sd.com.washifywash.model.ValidateQaEmployeeRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AdminApi {
    /**
     * The relative path resolves against whatever base URL built this Retrofit instance.
     */
    @Headers("Content-Type: application/json")
    @POST("AccountLogin/ValidateSuperAdminEmployee")
    fun validateQaEmployee(@Body request: ValidateQaEmployeeRequest): Call<QaUserValidationResponse>
}
