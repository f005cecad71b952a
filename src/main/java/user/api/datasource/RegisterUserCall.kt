package user.api.datasource

import com.telvania.user.api.user.model.NewUserRegistrationRequest
import config.AppConfig

class RegisterUserCall(
    private val dataSource: UserApiDataSource,
    val firstName: String,
    val lastName: String,
    val documentNumber: String,
    val phoneNumber: String
) {

    suspend operator fun invoke(): Any {
        // The application name comes from AppConfig on each call, not from the caller. The other
        // fields pass through unchanged.
        val body = NewUserRegistrationRequest(
            applicationName = AppConfig.getApplicationName(),
            firstName = firstName,
            lastName = lastName,
            documentNumber = documentNumber,
            phoneNumber = phoneNumber

        )

        return dataSource.api.registerNewUser(body)
    }
}
