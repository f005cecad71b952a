/*
 * Wraps the user and login remote calls used during onboarding and turns each raw API result into
 * a RepositoryResultBase. Each method sends one call or one registration-status request through
 * userDataSource or loginDataSource. On success it builds a SuccessRepositoryResult, and it passes
 * every other result to mapResponse from ApiResponseMapper. Some Specific server errors are turned
 * into successful results that carry a domain outcome, such as a pending email validation, a DNI
 * result type or a selfie error. The login methods and addUserToGroup write to or remove entries
 * from userInfo's sharedPreferences, which is the state they share with the rest of the app.
 */
package app.onboarding

import app.analytics.AnalyticsEvents
import app.api.ApiMethodResult
import app.api.FailedRepositoryResult
import app.api.MessageError
import app.api.RepositoryResultBase
import app.api.SuccessApiResponse
import app.api.SuccessRepositoryResult
import timber.log.Timber
import app.mapping.ApiResponseMapper
import com.telvania.user.api.user.model.UserAdditionalData
import com.telvania.user.api.user.model.UserData.UserStatus
import com.telvania.user.common.model.user.DniValidation
import com.telvania.user.common.model.user.SelfieStatus
import com.telvania.user.common.model.user.UserRequirement
import com.telvania.user.common.model.user.UserSessionState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import user.api.datasource.GetLegalInformationCall
import user.api.datasource.RecoverPasswordCall
import user.api.datasource.RegisterUserCall
import user.api.datasource.SendVerifyEmailCall
import user.api.datasource.TermsUpdateCall
import user.api.datasource.UserApiDataSource
import user.api.datasource.UserGroupCall
import user.api.datasource.ValidateRenaperDataCall
import user.api.datasource.ValidateRenaperSelfieCall
import user.login.api.LoginRemoteSource
import user.login.api.LoginWithSessionCall
import user.login.api.StartLoginCall

/**
 * userInfo is a public JvmField, so other code reads the same preferences and session that the
 * login and group methods change here.
 */
class UserRepository(
    @JvmField val userInfo: PremainSessionStore,
    private val userDataSource: UserApiDataSource,
    private val loginDataSource: LoginRemoteSource,
) : ApiResponseMapper() {

    /**
     * Sends one RecoverPasswordCall for the given email. Success carries Unit, and any other
     * result is passed to mapResponse.
     */
    suspend fun recoverPassword(email: String): RepositoryResultBase<Unit> {
        val result = userDataSource.callApiMethod(RecoverPasswordCall(userDataSource, email))
        return if (result is SuccessApiResponse) {
            Timber.d("Successfull user signup")
            SuccessRepositoryResult(Unit)
        } else {
            mapResponse(result)
        }
    }

    /**
     * Sends RegisterUserCall with all four values. Success yields Unit with nothing stored
     * locally, and failures go through mapResponse.
     */
    suspend fun signUp(
        email: String,
        password: String,
        phoneNumber: String,
        mobileToken: String
    ): RepositoryResultBase<Unit> {
        val result =
            userDataSource.callApiMethod(
                RegisterUserCall(
                    userDataSource,
                    email,
                    password,
                    phoneNumber,
                    mobileToken
                )
            )
        return if (result is SuccessApiResponse) {
            SuccessRepositoryResult(Unit)
        } else {
            mapResponse(result)
        }
    }

    /**
     * Sends SendVerifyEmailCall for the email and stores nothing. Success yields Unit, and
     * failures go through mapResponse.
     */
    suspend fun sendVerifyEmail(email: String): RepositoryResultBase<Unit> {
        val result = userDataSource.callApiMethod(SendVerifyEmailCall(userDataSource, email))
        return if (result is SuccessApiResponse) {
            SuccessRepositoryResult(Unit)
        } else {
            mapResponse(result)
        }
    }

    /**
     * Password login. The arguments go to StartLoginCall in the order isRegistered, password,
     * deviceId, email, which differs from this method's own parameter order.
     */
    suspend fun startLogin(
        email: String,
        password: String,
        isRegistered: Boolean,
        deviceId: String
    ): RepositoryResultBase<UserSessionState> {
        val result =
            loginDataSource.callApiMethod(
                StartLoginCall(
                    loginDataSource,
                    isRegistered,
                    password,
                    deviceId,
                    email
                )
            )
        return if (result is SuccessApiResponse) {
            // A success response without a body is reported as a failure with an empty
            // MessageError, and nothing is stored.
            if (result.body != null) {
                Timber.d("Successfully logged in using password")
                // The email is stored before the tokens, so it is persisted even though only the
                // session save follows.
                userInfo.sharedPreferences.putString("PREMAIN_USER_EMAIL_KEY", email)
                userInfo.saveSession(
                    result.body.accessToken,
                    result.body.refreshToken,
                    result.body.firebaseToken
                )
                // Register the user id with the crash reporter; it is only stored and persisted when it changed
                FirebaseCrashlytics.getInstance().setUserId(userInfo.getUserId())
                // Register the user id with analytics
                val analyticsUserId = userInfo.getUserId()
                AnalyticsEvents.firebaseAnalytics.setUserId(analyticsUserId)
                SuccessRepositoryResult(UserSessionState.LOGGED_IN)
            } else FailedRepositoryResult(MessageError(""))
        } else {
            // This Specific error is not a failure for callers. It becomes a successful
            // EMAIL_VALIDATION_PENDING state, so the flow can route to email verification instead
            // of showing an error.
            if (result is ApiMethodResult.Specific && result.nssaErrorResponse.type == "ACCOUNT_IS_NOT_FULLY_SET_UP") {
                SuccessRepositoryResult(UserSessionState.EMAIL_VALIDATION_PENDING)
            } else {
                mapResponse(result)
            }
        }
    }

    /**
     * Refresh-token login. It saves the new tokens and returns LOGGED_IN, but unlike the password
     * login it neither writes the email key nor sets crash or analytics user ids.
     */
    suspend fun startLogin(refreshToken: String): RepositoryResultBase<UserSessionState> {
        val result = loginDataSource.callApiMethod(LoginWithSessionCall(loginDataSource, refreshToken))
        return if (result is SuccessApiResponse) {
            userInfo.saveSession(
                result.body.accessToken,
                result.body.refreshToken,
                result.body.firebaseToken
            )
            SuccessRepositoryResult(UserSessionState.LOGGED_IN)
        } else {
            mapResponse(result)
        }
    }

    /**
     * Chooses the next common onboarding step from the registration status. For example,
     * REQUIRES_VERIFY_EMAIL stores true under WITH_PENDING_STEPS_KEY and returns
     * UserDataValidationStep. NONE stores false and returns TermsAgreementStep.
     */
    suspend fun getNextPendingCommonSetupStep(): RepositoryResultBase<OnboardingStep> {
        val result = userDataSource.getUserRegistrationStatus()

        if (result is SuccessApiResponse) {
            // The flag is written before the step is chosen, on every successful status read. It
            // is true for any status other than NONE.
            userInfo.sharedPreferences.putBoolean("WITH_PENDING_STEPS_KEY", result.body.user.userStatus != UserStatus.NONE)

            val step = when (result.body.user.userStatus) {
                UserStatus.REQUIRES_VERIFY_EMAIL -> {
                    UserDataValidationStep()
                }
                UserStatus.NONE -> {
                    TermsAgreementStep()
                }
                else -> AppDependantStepsCompletionStep(result.body.onboardingInProgress)
            }

            return SuccessRepositoryResult(step)
        } else return mapResponse(result)
    }

    /**
     * Sends TermsUpdateCall with no arguments. Success yields Unit, and failures go through
     * mapResponse.
     */
    suspend fun acceptAppTermsAndConditions(): RepositoryResultBase<Unit> {
        val res = userDataSource.callApiMethod(TermsUpdateCall(userDataSource))
        return if (res is SuccessApiResponse) {
            SuccessRepositoryResult(Unit)
        } else {
            mapResponse(res)
        }
    }

    /**
     * Validates document data in three ways. A success response gives a SUCCESS result with the
     * name. A Specific error gives a successful result with a mapped type, so callers must read
     * the result type rather than rely on success alone. Any other result goes to mapResponse.
     */
    suspend fun validateDni(
        dateOfIssue: String,
        documentNumber: String,
        gender: String,
        processId: String
    ): RepositoryResultBase<DniValidation> {
        val res =
            userDataSource.callApiMethod(
                ValidateRenaperDataCall(
                    userDataSource,
                    dateOfIssue,
                    documentNumber,
                    gender,
                    processId
                )
            )

        return when {
            res is SuccessApiResponse -> {
                Timber.d("DNI data successfully validated")
                // The name is the first name and the last name joined by one space, for example
                // "Ana" and "Paz" give "Ana Paz". Only this branch sets a name.
                SuccessRepositoryResult(
                    DniValidation(
                        result = DniValidation.Result(
                            type = DniValidation.Result.Type.SUCCESS
                        ),
                        name = res.body.user.name + " " + res.body.user.lastName
                    )
                )
            }
            res is ApiMethodResult.Specific -> {
                // The server error type chooses the result type. For example,
                // "RENAPER_UNAVAILABLE_ERROR" gives RENAPER_ERROR with the server title as
                // message, and an unlisted type is logged and treated as ERROR.
                val resultType = when (res.nssaErrorResponse.type) {
                    "RENAPER_NOT_DATA_FOUND", "BAD_REQUEST", "UNREGISTERED_USER_ERROR" -> DniValidation.Result.Type.ERROR
                    "RENAPER_DATA_INVALID_DOCUMENT_ERROR_V2" -> DniValidation.Result.Type.DNI_VERSION_ERROR
                    "RENAPER_UNAVAILABLE_ERROR" -> DniValidation.Result.Type.RENAPER_ERROR
                    "PERSON_ALREADY_EXISTS" -> DniValidation.Result.Type.PERSON_ALREADY_EXISTS
                    else -> {
                        Timber.e("Tipo de error de validacion de DNI no contemplado")
                        DniValidation.Result.Type.ERROR
                    }
                }

                SuccessRepositoryResult(
                    DniValidation(
                        result = DniValidation.Result(
                            type = resultType,
                            message = res.nssaErrorResponse.title
                        )
                    )
                )
            }
            else -> {
                mapResponse(res)
            }
        }
    }

    /**
     * The selfie string goes to the server as given. A Specific error becomes a successful
     * SelfieValidationError that carries the server title, and other failures go through
     * mapResponse.
     */
    suspend fun validateRenaperSelfie(selfieImage: String): RepositoryResultBase<SelfieValidationResult> {
        val res = userDataSource.callApiMethod(
            ValidateRenaperSelfieCall(
                userDataSource,
                selfieImage
            )
        )

        return when {
            res is SuccessApiResponse -> {
                Timber.d("Selfie validated successfully")
                SuccessRepositoryResult(SelfieValidated())
            }
            res is ApiMethodResult.Specific -> {
                SuccessRepositoryResult(SelfieValidationError(res.nssaErrorResponse.title))
            }
            else -> mapResponse(res)
        }
    }

    /**
     * The result of the selfie check. SelfieValidated carries nothing, and SelfieValidationError
     * carries the message to show, so callers can branch exhaustively on the sealed type.
     */
    sealed class SelfieValidationResult
    class SelfieValidated : SelfieValidationResult()
    class SelfieValidationError(val message: String) : SelfieValidationResult()

    /**
     * Returns only the description field of the legal information body.
     */
    suspend fun getAppTermsAndConditionsText(): RepositoryResultBase<String> {
        val res = userDataSource.callApiMethod(GetLegalInformationCall(userDataSource))

        return when (res) {
            is SuccessApiResponse -> SuccessRepositoryResult(res.body.description)
            else -> mapResponse(res)
        }
    }

    /**
     * Maps the registration status one to one onto a UserRequirement. Any status not listed, for
     * example REQUIRES_VERIFY_EMAIL, becomes a failure with an empty MessageError rather than a
     * requirement.
     */
    suspend fun getNextPendingAppDependantSetupStep(): RepositoryResultBase<UserRequirement> {
        val res = userDataSource.getUserRegistrationStatus()
        return if (res is SuccessApiResponse) {
            val nextStage = when (res.body.user.userStatus) {
                UserStatus.REQUIRES_RENAPER_DATA_VALIDATION -> UserRequirement.REQUIRES_DNI_DATA_VALIDATION
                UserStatus.REQUIRES_RENAPER_SELFIE_VALIDATION -> UserRequirement.REQUIRES_SELFIE_VALIDATION
                UserStatus.REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION -> UserRequirement.REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION
                UserStatus.REQUIRES_GALRIVIK -> UserRequirement.REQUIRES_GALRIVIK
                UserStatus.NONE -> UserRequirement.NONE
                UserStatus.PENDING_RENAPER_SELFIE_VALIDATION -> UserRequirement.PENDING_SELFIE_VALIDATION
                else -> null
            }
            if (nextStage != null) {
                SuccessRepositoryResult(nextStage)
            } else {
                FailedRepositoryResult(MessageError(""))
            }
        } else {
            mapResponse(res)
        }
    }

    /**
     * After a successful group call, it removes the stored access token and Firebase token keys.
     * Other entries, such as the email key that startLogin writes, are left in place.
     */
    suspend fun addUserToGroup(): RepositoryResultBase<Unit> {
        val res = userDataSource.callApiMethod(UserGroupCall(userDataSource))

        return when (res) {
            is SuccessApiResponse -> {
                Timber.d("Successfully added to group")
                userInfo.sharedPreferences.remove("PREMAIN_USER_ACCESS_TOKEN_KEY")
                userInfo.sharedPreferences.remove("PREMAIN_USER_FIREBASE_TOKEN_KEY")
                SuccessRepositoryResult(Unit)
            }
            else -> mapResponse(res)
        }
    }

    /**
     * Works in two stages. First the status maps to a requirement by the same table as
     * getNextPendingAppDependantSetupStep, then the requirement and additionalData.type choose the
     * Status. For example, REQUIRES_RENAPER_SELFIE_VALIDATION with RENAPER_NOHIT_ERROR gives
     * RENAPER_NOT_MATCH.
     */
    suspend fun checkSelfieStatus(): RepositoryResultBase<SelfieStatus> {
        val res = userDataSource.getUserRegistrationStatus()
        return if (res is SuccessApiResponse) {
            val userRequirement = when (res.body.user.userStatus) {
                UserStatus.REQUIRES_RENAPER_DATA_VALIDATION -> UserRequirement.REQUIRES_DNI_DATA_VALIDATION
                UserStatus.REQUIRES_RENAPER_SELFIE_VALIDATION -> UserRequirement.REQUIRES_SELFIE_VALIDATION
                UserStatus.PENDING_RENAPER_SELFIE_VALIDATION -> UserRequirement.PENDING_SELFIE_VALIDATION
                UserStatus.REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION -> UserRequirement.REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION
                UserStatus.REQUIRES_GALRIVIK -> UserRequirement.REQUIRES_GALRIVIK
                UserStatus.NONE -> UserRequirement.NONE
                else -> null
            }
            if (userRequirement != null) {
                // Only the two selfie requirements look at additionalData. Any other known
                // requirement, including NONE or REQUIRES_DNI_DATA_VALIDATION, is reported as
                // ON_SUCCESS.
                val status = when (userRequirement) {
                    UserRequirement.REQUIRES_SELFIE_VALIDATION -> {
                        when (res.body.additionalData.type) {
                            UserAdditionalData.Type.RENAPER_NOHIT_ERROR -> SelfieStatus.Status.RENAPER_NOT_MATCH
                            else -> SelfieStatus.Status.ON_ERROR
                        }
                    }
                    UserRequirement.PENDING_SELFIE_VALIDATION -> {
                        when (res.body.additionalData.type) {
                            UserAdditionalData.Type.RENAPER_UNAVAILABLE_ERROR -> SelfieStatus.Status.RENAPER_UNAVAILABLE_ERROR
                            else -> SelfieStatus.Status.PENDING
                        }
                    }
                    else -> SelfieStatus.Status.ON_SUCCESS
                }
                // The message depends only on additionalData.type, not on the chosen status. NOHIT
                // gives "name lastName message", NONE gives an empty string, and any other type
                // gives the server message alone.
                SuccessRepositoryResult(
                    SelfieStatus(
                        status,
                        when (res.body.additionalData.type) {
                            UserAdditionalData.Type.RENAPER_NOHIT_ERROR -> res.body.user.name + " " + res.body.user.lastName + " " + res.body.additionalData.message
                            UserAdditionalData.Type.NONE -> ""
                            else -> "${res.body.additionalData.message}"
                        }
                    )
                )
            } else {
                // A status outside the table is logged with the whole user object and returned as
                // a failure with an empty MessageError.
                Timber.e("Unknown user data: ${res.body.user}")
                FailedRepositoryResult(MessageError(""))
            }
        } else {
            mapResponse(res)
        }
    }
}
