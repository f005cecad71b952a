package user.login.api

import com.telvania.user.api.user_login.model.StartLoginResponse
import com.telvania.user.api.user_login.model.StartLoginWithCredentialsRequest
import config.AppConfig
import retrofit2.Response

/**
 * Logs in with e-mail and password: POST v1/keycloak/token with grant type "password", telling
 * whether this device has a messaging token (deviceId).
 */
class StartLoginCall(
    private val dataSource: LoginRemoteSource,
    val isRegistered: Boolean,
    val password: String,
    val deviceId: String,
    val email: String
) : suspend () -> Response<StartLoginResponse> {

    override suspend operator fun invoke(): Response<StartLoginResponse> {
        val body = StartLoginWithCredentialsRequest(
            AppConfig.getClientId(), isRegistered, "password", "nssa", email, password, deviceId
        )
        return dataSource.api.loginWithCredentials(body)
    }
}
