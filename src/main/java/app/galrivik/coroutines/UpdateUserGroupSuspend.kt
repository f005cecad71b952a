/*
 * Asks the view model's user repository to add the user to a group.
 */
package app.galrivik.coroutines

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupViewModel

suspend fun updateUserGroupSuspend(viewModel: AddUserToGroupViewModel)
= viewModel.userRepository.addUserToGroup()
