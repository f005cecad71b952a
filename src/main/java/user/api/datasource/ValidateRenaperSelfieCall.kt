package user.api.datasource

import com.telvania.user.api.user.model.ValidateRenaperSelfieImageV2Request

class ValidateRenaperSelfieCall(
    private val dataSource: UserApiDataSource,
    val documentNumber: String,
) {

    suspend operator fun invoke(): Any {
        // Arguments are positional: the document number first, then the session token read on this
        // call.
        val body = ValidateRenaperSelfieImageV2Request(
            documentNumber,
            dataSource.session.getToken()
        )
        return dataSource.api.validateRenaperSelfie(body)
    }
}
