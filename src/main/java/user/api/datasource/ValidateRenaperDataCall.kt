package user.api.datasource

import com.telvania.user.api.user.model.GetUserRegistrationStatusResponse
import com.telvania.user.api.user.model.ValidateRenaperDataV2Request
import retrofit2.Response

class ValidateRenaperDataCall(
    private val dataSource: UserApiDataSource,
    val dateOfIssue: String,
    val documentNumber: String,
    val gender: String,
    val processId: String,
) : suspend () -> Response<GetUserRegistrationStatusResponse> {

    override suspend operator fun invoke(): Response<GetUserRegistrationStatusResponse> {
        // Unlike registration, no application name is added here. dateOfIssue is sent exactly as the
        // caller gives it.
        val body = ValidateRenaperDataV2Request(
            dateOfIssue,
            documentNumber,
            gender,
            processId,
        )
        return dataSource.api.validateRenaperData(body)
    }
}
