/*
 * Holds the messaging token store and the API that the call classes reach through it, and offers a
 * registration-status lookup.
 */
package user.api.datasource

import app.api.ApiResponse
import com.telvania.user.api.user.model.GetUserRegistrationStatusResponse
import datasource.BaseApiDataSource
import app.resource.MessagingTokenStore

class UserApiDataSource(
    val session: MessagingTokenStore,
    val api: UserApi
) : BaseApiDataSource() {

    suspend fun getUserRegistrationStatus(): ApiResponse<GetUserRegistrationStatusResponse> {
        // Unlike the call classes, this returns the result through callApiMethod as an
        // ApiResponse, not as a raw Response.
        return callApiMethod { api.getUserRegistrationStatus() }
    }
}
