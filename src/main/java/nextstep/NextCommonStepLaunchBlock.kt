package nextstep

import app.api.RepositoryResultBase
import app.onboarding.OnboardingStep
import com.telvania.user.next_step.NextCommonStepViewModel
import kotlin.coroutines.Continuation

/**
 * The request the next common step screen launches: asks the server for the user's registration
 * status and the common step it leads to.
 */
class NextCommonStepLaunchBlock(
    private val viewModel: NextCommonStepViewModel,
    completion: Continuation<*>?
) : suspend () -> RepositoryResultBase<OnboardingStep> {
    override suspend fun invoke() = viewModel.userRepository.getNextPendingCommonSetupStep()
}
