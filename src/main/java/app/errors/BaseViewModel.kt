/*
 * Gives view models a shared way to run suspending repository calls in viewModelScope and route
 * their outcome. An UnknownError ends the session through onSessionExpired. An EmptyError posts
 * false to SessionFlags.pendingResult, and a BaseMessageError posts its text to errorMessage;
 * after either, the success or error callback runs. launchRepositoryCall reads data and error from
 * a RepositoryResult, while launchJob, and launchCall which forwards to it, branch on the success
 * or failure subtype. Any other exception is logged and reported with a fixed generic message.
 */
package app.errors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.BaseMessageError
import app.api.EmptyError
import app.api.MessageError
import app.api.FailedRepositoryResult
import app.api.RepositoryError
import app.api.RepositoryResult
import app.api.RepositoryResultBase
import app.api.SingleLiveEvent
import app.api.SuccessRepositoryResult
import app.api.UnknownError
import app.premain.SessionRedirector
import app.state.SessionFlags
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    /**
     * Receives user-facing error text, posted with postValue from the call coroutines.
     */
    val errorMessage = SingleLiveEvent<String>()

    /** Set by the DI after construction; used when a call reports an expired session. */
    @JvmField
    var sessionRedirector: SessionRedirector? = null

    init {
        // Makes sure the session flags object is loaded.
        SessionFlags.instance
    }

    /**
     * Launches a coroutine for repository calls integrated with session and error handling.
     */
    fun <T> launchRepositoryCall(
        repositoryMethod: suspend () -> RepositoryResult<T>,
        onResult: (T) -> Unit,
        onError: ((RepositoryError?) -> Unit)?
    ) {
        viewModelScope.launch {
            try {
                val result = repositoryMethod()
                val error = result.repositoryError

                // An UnknownError counts as an expired session, so no callback runs and
                // errorMessage is left untouched.
                if (error is UnknownError) {
                    onSessionExpired()
                } else {
                    if (error is EmptyError) {
                        SessionFlags.pendingResult.postValue(false)
                    } else if (error is BaseMessageError) {
                        errorMessage.postValue(error.message)
                    }

                    // Data takes precedence over the error. onResult runs whenever data is
                    // non-null, and onError runs only when data is null and an error exists. When
                    // both are null, neither runs.
                    result.data?.let {
                        onResult(it)
                    } ?: error?.let {
                        onError?.invoke(it)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is only logged, so neither errorMessage nor onError fires when the
                // scope is cancelled.
                Timber.e(e)
            } catch (e: Exception) {
                Timber.e(e)
                // Any other failure posts the generic text and passes onError a MessageError
                // carrying the same text.
                errorMessage.postValue("Ocurrió un error inesperado")
                onError?.invoke(MessageError("Ocurrió un error inesperado"))
            }
        }
    }

    /**
     * Same as [launchJob].
     */
    fun <T> launchCall(
        repositoryMethod: suspend () -> RepositoryResultBase<T>,
        onSuccess: (T) -> Unit,
        onError: ((RepositoryError?) -> Unit)?
    ) {
        this.launchJob(repositoryMethod, onSuccess, onError)
    }

    fun <T> launchJob(
        repositoryMethod: suspend () -> RepositoryResultBase<T>,
        onSuccess: (T) -> Unit,
        onError: ((RepositoryError?) -> Unit)?
    ) {
        viewModelScope.launch {
            try {
                val result = repositoryMethod()

                // Returning here skips messages and callbacks, so an expired session never reaches
                // onSuccess or onError.
                if (result.getRepositoryError() is UnknownError) {
                    onSessionExpired()
                    return@launch
                }
                val error = result.getRepositoryError()
                if (error is EmptyError) {
                    SessionFlags.pendingResult.postValue(false)
                } else if (error is BaseMessageError) {
                    errorMessage.postValue((result.getRepositoryError() as BaseMessageError).message)
                }

                // onError receives result.failure rather than the error checked above. A result of
                // neither subtype triggers no callback.
                if (result is SuccessRepositoryResult<*>) {
                    @Suppress("UNCHECKED_CAST")
                    onSuccess((result as SuccessRepositoryResult<T>).data)
                } else if (result is FailedRepositoryResult<*>) {
                    onError?.invoke(result.failure)
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Exception) {
                Timber.e(e)
                errorMessage.postValue("Ocurrió un error inesperado")
                onError?.invoke(MessageError("Ocurrió un error inesperado"))
            }
        }
    }

    /**
     * Open so subclasses can replace the logout. If sessionRedirector is still null, nothing
     * happens.
     */
    open fun onSessionExpired() {
        sessionRedirector?.logoutAndRedirectToLogin()
    }
}
