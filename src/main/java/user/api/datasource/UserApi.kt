package user.api.datasource

import com.telvania.user.api.user.model.AppNameRequest
import com.telvania.user.api.user.model.GetUserRegistrationStatusResponse
import com.telvania.user.api.user.model.LegalInformationResponse
import com.telvania.user.api.user.model.NewUserRegistrationRequest
import com.telvania.user.api.user.model.UserClientTermsOfAgreementUpdateResponse
import com.telvania.user.api.user.model.UserGroupRequest
import com.telvania.user.api.user.model.ValidateRenaperDataV2Request
import com.telvania.user.api.user.model.ValidateRenaperSelfieImageV2Request
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user-api (base https://api.service.example/user-api/), called with the access token as
 * Bearer (AuthHeaderInterceptor). JSON bodies (Moshi). Paths:
 * - GET  v1/users/registration-status            -> GetUserRegistrationStatusResponse
 *        {userId, user{userStatus,name,lastName,email}, aditionalData{type,message},
 *         onboardingInProgress, userRegistered}
 * - GET  v1/users/legal-information              -> LegalInformationResponse {description,type,version}
 * - POST v1/users                                 NewUserRegistrationRequest
 *        {custClientIdEmailParameter,email,password,phoneNumber,mobileToken} (no token needed)
 * - POST v1/users/{email}/verification-email     AppNameRequest {applicationName} (no token needed)
 * - POST v1/users/{email}/password-recovery      AppNameRequest {applicationName} (no token needed)
 * - POST v1/users/terms-of-agreement             -> UserClientTermsOfAgreementUpdateResponse {type,version}
 * - POST v1/users/group                          UserGroupRequest {deviceToken}
 * - POST v1/users/renaper/data                   ValidateRenaperDataV2Request
 *        {dateOfIssue,documentNumber,gender,processId} -> GetUserRegistrationStatusResponse (user's name)
 * - POST v1/users/renaper/selfie                 ValidateRenaperSelfieImageV2Request {selfieImage (base64 JPEG),deviceToken}
 * Errors: any non-2xx with body {type, title, detail{field: message}} (ApiErrorMoshi); type is the
 * error code the app checks (e.g. PERSON_ALREADY_EXISTS), title the message shown. 401 means the
 * session expired.
 */
interface UserApi {

    @Headers("Accept:application/json")
    @GET("v1/users/registration-status")
    suspend fun getUserRegistrationStatus(): Response<GetUserRegistrationStatusResponse>

    @Headers("Accept:application/json")
    @GET("v1/users/legal-information")
    suspend fun getLegalInformation(): Response<LegalInformationResponse>

    @Headers("Accept:application/json", "Content-Type:application/json;")
    @POST("v1/users")
    suspend fun registerNewUser(@Body request: NewUserRegistrationRequest): Response<Unit>

    @Headers("Accept:application/json", "Content-Type:application/json;")
    @POST("v1/users/{email}/verification-email")
    suspend fun sendVerifyEmail(@Path("email") email: String, @Body request: AppNameRequest): Response<Unit>

    @Headers("Accept:application/json", "Content-Type:application/json;")
    @POST("v1/users/{email}/password-recovery")
    suspend fun recoverPassword(@Path("email") email: String, @Body request: AppNameRequest): Response<Unit>

    @Headers("Accept:application/json")
    @POST("v1/users/terms-of-agreement")
    suspend fun postUserClientTermsOfAgreementUpdate(): Response<UserClientTermsOfAgreementUpdateResponse>

    @Headers("Accept:application/json", "Content-Type:application/json;")
    @POST("v1/users/group")
    suspend fun userGroup(@Body request: UserGroupRequest): Response<Unit>

    @Headers("Accept:application/json", "Content-Type:application/json;")
    @POST("v1/users/renaper/data")
    suspend fun validateRenaperData(@Body request: ValidateRenaperDataV2Request): Response<GetUserRegistrationStatusResponse>

    @Headers("Accept:application/json", "Content-Type:application/json;")
    @POST("v1/users/renaper/selfie")
    suspend fun validateRenaperSelfie(@Body request: ValidateRenaperSelfieImageV2Request): Response<Unit>
}
