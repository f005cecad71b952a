package app.solmelix.ui

import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's incomplete validation events and shows the alert dialog for them.
 * Launched on the view's lifecycle scope, so it runs as a coroutine body.
 *
 * @param fragment Enclosing fragment
 */
class ObserveViewModelContinuation(private val fragment: CardDataFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.cardDataViewModel.tagAndIdFlow
            .collect(IncompleteValidationCollector(fragment))
    }
}
