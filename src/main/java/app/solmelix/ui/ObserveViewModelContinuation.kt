package app.solmelix.ui

import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment

/**
 * Collects the view model's incomplete validation events and shows the alert dialog for them.
 *
 * @param fragment Enclosing fragment
 */
class ObserveViewModelContinuation(private val fragment: CardDataFragment) {
    suspend fun invokeSuspend() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.incompleteValidationEvents
            .collect(IncompleteValidationCollector(fragment))
    }
}
