package user.api.datasource

import com.telvania.user.api.user.model.AppNameRequest
import config.AppConfig

class SendVerifyEmailCall(private val dataSource: UserApiDataSource, val email: String) {

    suspend operator fun invoke(): Any {
        // The email goes as its own argument; the body holds only the application name.
        val body = AppNameRequest(AppConfig.getApplicationName())
        return dataSource.api.sendVerifyEmail(email, body)
    }
}
