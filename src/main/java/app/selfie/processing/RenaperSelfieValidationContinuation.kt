package app.selfie.processing

import app.api.RepositoryResultBase
import app.onboarding.UserRepository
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
) : suspend () -> RepositoryResultBase<UserRepository.SelfieValidationResult> {
    /**
     * Returns the repository's result unchanged.
     */
    override suspend fun invoke(): RepositoryResultBase<UserRepository.SelfieValidationResult> {
        return viewModel.userRepository.validateRenaperSelfie(selfieData)
    }
}
