/*
 * Exposes the API's terms-of-agreement update post as a parameterless suspend function that
 * returns the raw Retrofit Response.
 */
package user.api.datasource

import com.telvania.user.api.user.model.UserClientTermsOfAgreementUpdateResponse
import retrofit2.Response

class TermsUpdateCall(private val dataSource: UserApiDataSource) : suspend () -> Response<UserClientTermsOfAgreementUpdateResponse> {
    override suspend operator fun invoke() = dataSource.api.postUserClientTermsOfAgreementUpdate()
}
