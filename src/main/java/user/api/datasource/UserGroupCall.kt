package user.api.datasource

import com.telvania.user.api.user.model.UserGroupRequest

class UserGroupCall(private val dataSource: UserApiDataSource) {

    suspend operator fun invoke(): Any {
        // The token is read from the session on each invocation, not when the object is built.
        val body = UserGroupRequest(
            token = dataSource.session.getToken()
        )
        return dataSource.api.userGroup(body)
    }
}
