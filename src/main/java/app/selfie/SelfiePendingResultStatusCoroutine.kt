package app.selfie

import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultViewModel

/**
 * Bloque suspendido que consulta, a través del repositorio del ViewModel,
 * el estado del resultado de la selfie.
 */
class SelfiePendingResultStatusCoroutine(
    private val viewModel: SelfiePendingResultViewModel
) {
    /**
     * Each call starts a new status check through the repository; nothing is kept here.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.checkSelfieStatus()
}
