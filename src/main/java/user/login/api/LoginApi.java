/*
 * Declares Retrofit calls to one token endpoint, each sending a JSON request body and expecting a
 * StartLoginResponse. The first two are Kotlin suspend functions seen from Java: they take a
 * Continuation, return Object, and must be called from coroutine code. refreshLoginCall instead
 * returns a Call that the caller executes or enqueues itself.
 */
package user.login.api;

import com.telvania.user.api.user_login.model.StartLoginResponse;
import com.telvania.user.api.user_login.model.StartLoginWithCredentialsRequest;
import com.telvania.user.api.user_login.model.StartLoginWithRefreshTokenRequest;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * Posts a credentials request. The full Response is returned, so callers can check the status
     * code and error body, not only the parsed response.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json;"})
    @POST("v1/keycloak/token")
    Object loginWithCredentials(
            @Body
            StartLoginWithCredentialsRequest postLogin,
            Continuation<? super Response<StartLoginResponse>> continuation);

    /**
     * Posts a refresh-token request to the same path; only the request body type distinguishes it
     * from credential login.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json;"})
    @POST("v1/keycloak/token")
    Object refreshLogin(
            @Body
            StartLoginWithRefreshTokenRequest postLogin,
            Continuation<? super Response<StartLoginResponse>> continuation);

    /**
     * Unlike the two methods above, this returns a Call directly and takes no continuation
     * argument.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json;"})
    @POST("v1/keycloak/token")
    Call<StartLoginResponse> refreshLoginCall(
            @Body
            StartLoginWithRefreshTokenRequest postLogin);

}
