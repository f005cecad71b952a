package app.selfie

import app.api.RepositoryResultBase
import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultViewModel
import com.telvania.user.common.model.user.SelfieStatus

/**
 * Bloque suspendido que consulta, a través del repositorio del ViewModel,
 * el estado del resultado de la selfie.
 */
class SelfiePendingResultStatusCoroutine(
    private val viewModel: SelfiePendingResultViewModel
) : suspend () -> RepositoryResultBase<SelfieStatus> {
    /**
     * Each call starts a new status check through the repository; nothing is kept here.
     */
    override suspend operator fun invoke() =
        viewModel.userRepository.checkSelfieStatus()
}
