/*
 * Declares Retrofit endpoints for renewing and revoking auth tokens; each method only builds a
 * Call, which sends a JSON POST once the caller executes or enqueues it.
 */
package carwash.sd.com.washifywash.rest.apis;

import carwash.sd.com.washifywash.model.RefreshPersistentTokenRequest;
import carwash.sd.com.washifywash.model.RefreshTokenRequest;
import carwash.sd.com.washifywash.model.RefreshTokenResponse;
import carwash.sd.com.washifywash.model.RemovePersistentTokenRequest;
import carwash.sd.com.washifywash.model.RemoveTokenRequest;
import carwash.sd.com.washifywash.model.TokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * Interface fields are implicitly public static final, so callers read this label without an
     * instance.
     */
    String DEVICE_TYPE = "customerApp";

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @Headers("Content-Type: application/json")
    @POST("PersistantRefreshToken")
    Call<RefreshTokenResponse> refreshPersistentToken(@Body RefreshPersistentTokenRequest refreshPersistentTokenRequest);

    @Headers("Content-Type: application/json")
    @POST("RefreshToken")
    Call<RefreshTokenResponse> refreshToken(@Body RefreshTokenRequest refreshTokenRequest);

    /**
     * Both logout calls answer with a TokenResponse, unlike the refresh calls.
     */
    @Headers("Content-Type: application/json")
    @POST("LogOut")
    Call<TokenResponse> logOutAuthToken(@Body RemoveTokenRequest removeTokenRequest);

    @Headers("Content-Type: application/json")
    @POST("CustomerLogOut")
    Call<TokenResponse> logOutRefreshToken(@Body RemovePersistentTokenRequest removePersistentTokenRequest);

}
