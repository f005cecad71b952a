package elmenex

import app.api.RepositoryResultBase
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingViewModel

/**
 * The request the terms processing screen launches: accepts the app terms and conditions on the
 * server for the logged-in user.
 */
class ProcessingRequest(
    private val viewModel: AppTermsAndConditionsProcessingViewModel
) : suspend () -> RepositoryResultBase<Unit> {
    override suspend fun invoke() = viewModel.userRepository.acceptAppTermsAndConditions()
}
