package app.selfie.processing

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel

/**
 * Coroutine body that asks the user repository to validate the selfie.
 *
 * @param viewModel The view model in charge of this coroutine
 * @param selfieData The selfie to validate
 */
class RenaperSelfieValidationContinuation(
    private val viewModel: SelfieProcessingViewModel,
    private val selfieData: String
) {
    /**
     * Returns the repository's result unchanged and typed as Any?, so callers must cast it.
     */
    suspend fun invokeSuspend(): Any? {
        return viewModel.userRepository.validateRenaperSelfie(selfieData)
    }
}
