/*
 * Repeats a repository call on a fixed interval through BaseViewModel.launchJob until the given
 * scope stops being active.
 */
package app.errors

import app.api.RepositoryError
import app.api.RepositoryResultBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RepeatCallCoroutine<T>(
    val viewModel: BaseViewModel,
    val repositoryMethod: suspend () -> RepositoryResultBase<T>,
    val onSuccess: (T) -> Unit,
    val onError: ((RepositoryError?) -> Unit)?,
    val delaySeconds: Long // se espera en segundos
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // launchJob returns without waiting for the call. With delaySeconds 5, a new call
            // starts every 5000 ms even if the previous one is still running.
            viewModel.launchJob(repositoryMethod, onSuccess, onError)
            delay(delaySeconds * 1000) // convertir a milisegundos
        }
    }
}
