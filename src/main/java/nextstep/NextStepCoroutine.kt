package nextstep

import app.api.RepositoryResultBase
import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepViewModel
import com.telvania.user.common.model.user.UserRequirement

/**
 * The request the next app-dependant step screen launches: asks the server which requirement the
 * user has to fulfil next.
 */
class NextStepCoroutine(
    private val viewModel: NextAppDependantStepViewModel
) : suspend () -> RepositoryResultBase<UserRequirement> {
    override suspend fun invoke() = viewModel.userRepository.getNextPendingAppDependantSetupStep()
}
