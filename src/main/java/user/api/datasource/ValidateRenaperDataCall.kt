package user.api.datasource

import com.telvania.user.api.user.model.ValidateRenaperDataV2Request

class ValidateRenaperDataCall(
    private val dataSource: UserApiDataSource,
    val firstName: String,
    val lastName: String,
    val documentNumber: String,
    val birthDate: String,
) {

    suspend operator fun invoke(): Any {
        // Unlike registration, no application name is added here. birthDate is sent exactly as the
        // caller gives it.
        val body = ValidateRenaperDataV2Request(
            firstName = firstName,
            lastName = lastName,
            documentNumber = documentNumber,
            birthDate = birthDate,
        )
        return dataSource.api.validateRenaperData(body)
    }
}
