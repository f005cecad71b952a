/*
 * Sends the refresh-token login through the remote source's API each time the object is invoked,
 * so it can be passed wherever a suspend call returning the raw Retrofit response is expected.
 */
package user.login.api

import com.telvania.user.api.user_login.model.StartLoginResponse
import com.telvania.user.api.user_login.model.StartLoginWithRefreshTokenRequest
import config.AppConfig
import retrofit2.Response

/** Renews the session from a refresh token: POST v1/keycloak/token with grant type "refresh_token". */
class LoginWithSessionCall(
    private val dataSource: LoginRemoteSource,
    val session: String
) : suspend () -> Response<StartLoginResponse> {

    override suspend operator fun invoke(): Response<StartLoginResponse> {
        val body = StartLoginWithRefreshTokenRequest(AppConfig.getClientId(), true, "refresh_token", "nssa", session)
        return dataSource.api.refreshLogin(body)
    }
}
