/*
 * Builds a suspend call that posts a user-group request whose only field is the session token,
 * read when the call runs rather than when it is built.
 */
package user.api.datasource

import com.telvania.user.api.user.model.UserGroupRequest
import retrofit2.Response

class UserGroupCall(private val dataSource: UserApiDataSource) : suspend () -> Response<Unit> {

    override suspend operator fun invoke(): Response<Unit> {
        val body = UserGroupRequest(
            dataSource.session.getToken()
        )
        return dataSource.api.userGroup(body)
    }
}
