/*
 * Asks the model's userRepository to send a verification email to the given address.
 */
package account

import com.telvania.user.account_validation.AccountValidationViewModel

suspend fun SendAccountValidationEmailCoroutine(model: AccountValidationViewModel, email: String)
  = model.userRepository.sendVerifyEmail(email)
