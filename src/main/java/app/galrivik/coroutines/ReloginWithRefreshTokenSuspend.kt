/*
 * Starts a repository login using the refresh token read from the view model's shared preferences.
 */
package app.galrivik.coroutines

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel

suspend fun reloginWithRefreshTokenSuspend(viewModel: AddUserToGroupViewModel) = run {
	val token =
			viewModel.userInfo.sharedPreferences.getString("PREMAIN_USER_REFRESH_TOKEN_KEY", "")

	viewModel.userRepository.startLogin(token!!)
}
