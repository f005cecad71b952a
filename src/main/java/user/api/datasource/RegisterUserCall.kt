/*
 * Holds registration details for a suspend call. Each invocation builds a fresh request from the
 * application name, email, password, phone number and mobile token, passed positionally in that
 * order, and posts it to the API.
 */
package user.api.datasource

import com.telvania.user.api.user.model.NewUserRegistrationRequest
import config.AppConfig
import retrofit2.Response

class RegisterUserCall(
    private val dataSource: UserApiDataSource,
    val email: String,
    val password: String,
    val phoneNumber: String,
    val mobileToken: String
) : suspend () -> Response<Unit> {

    override suspend operator fun invoke(): Response<Unit> {
        val body = NewUserRegistrationRequest(
            AppConfig.getApplicationName(),
            email,
            password,
            phoneNumber,
            mobileToken

        )

        return dataSource.api.registerNewUser(body)
    }
}
