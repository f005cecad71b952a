/*
 * Builds a suspend call that asks the API to recover the password for email, sending the
 * application name from AppConfig as the body.
 */
package user.api.datasource

import com.telvania.user.api.user.model.AppNameRequest
import config.AppConfig
import retrofit2.Response

class RecoverPasswordCall(private val dataSource: UserApiDataSource, val email: String) : suspend () -> Response<Unit> {

    override suspend operator fun invoke(): Response<Unit> {
        val body = AppNameRequest(AppConfig.getApplicationName())
        return dataSource.api.recoverPassword(email, body)
    }
}
