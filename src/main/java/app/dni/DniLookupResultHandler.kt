package app.dni

import app.resource.ErrorDataResource
import app.resource.ResourceStatus
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.RegistrationStatus

/**
 * Publishes the DNI lookup's result on the view model's validationState, where the card data
 * screen shows the DNI or the registration message.
 */
class DniLookupResultHandler(
    private val viewModel: CardDataViewModel
) : (Pair<RegistrationStatus, String>) -> Unit {

    override fun invoke(result: Pair<RegistrationStatus, String>) {
        viewModel.validationState.value = ErrorDataResource(ResourceStatus.SUCCESS, result, null)
    }
}
