package user.api.datasource

import com.telvania.user.api.user.model.ValidateRenaperSelfieImageV2Request
import retrofit2.Response

class ValidateRenaperSelfieCall(
    private val dataSource: UserApiDataSource,
    val selfieImage: String,
) : suspend () -> Response<Unit> {

    override suspend operator fun invoke(): Response<Unit> {
        // Arguments are positional: the selfie image first, then the session token read on this
        // call.
        val body = ValidateRenaperSelfieImageV2Request(
            selfieImage,
            dataSource.session.getToken()
        )
        return dataSource.api.validateRenaperSelfie(body)
    }
}
