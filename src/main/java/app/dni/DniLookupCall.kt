package app.dni

import app.api.RepositoryResult
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.CardDataViewModel
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.RegistrationStatus

/**
 * The repository call the card data screen launches to look up the card holder's DNI: the SUBE
 * card status of the card number read, as a registration status and the DNI.
 */
class DniLookupCall(
    private val viewModel: CardDataViewModel,
    private val cardNumber: String
) : suspend () -> RepositoryResult<Pair<RegistrationStatus, String>> {

    override suspend fun invoke(): RepositoryResult<Pair<RegistrationStatus, String>> =
        viewModel.subeCardRepository.getSubeCardStatus(cardNumber)
}
