/*
 * Exposes the API's legal-information request as a parameterless suspend function that returns the
 * raw Retrofit Response.
 */
package user.api.datasource

import com.telvania.user.api.user.model.LegalInformationResponse
import retrofit2.Response

class GetLegalInformationCall(private val dataSource: UserApiDataSource) : suspend () -> Response<LegalInformationResponse> {
    override suspend operator fun invoke() = dataSource.api.getLegalInformation()
}
