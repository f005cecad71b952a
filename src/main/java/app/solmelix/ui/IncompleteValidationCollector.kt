/*
 * Shows the card data fragment's alert dialog with the incomplete-validation detail text for each
 * emitted value, ignoring the value's contents; emissions that arrive while the dialog is already
 * showing are dropped.
 */
package app.solmelix.ui

import com.quadero.tmiapp.R
import com.quadero.tmiapp.common.model.TagAndId
import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment
import kotlinx.coroutines.flow.FlowCollector

class IncompleteValidationCollector(private val fragment: CardDataFragment) : FlowCollector<TagAndId> {
    override suspend fun emit(value: TagAndId) {
        if (!fragment.alertDialog.isShowing) {
            val message = fragment.getString(R.string.incomplete_validation_detail)
            fragment.alertDialog.setMessage(message)
            fragment.alertDialog.show()
        }
    }
}
