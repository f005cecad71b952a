/*
 * Asks the card status service about one card number and turns the reply into a registration
 * status paired with the dni text. A successful reply gives a status and a dni with no error. A
 * failure of API type gives ERROR with an empty dni, and any other failure carries only a mapped
 * repository error.
 */
package app.tmi.card

import app.api.ErrorType
import app.api.RepositoryResult
import app.api2.CardStatusRepository
import app.mapping.ApiResponseMapper
import timber.log.Timber
import com.quadero.tmiapp.trip_validation.card_data.viewmodel.RegistrationStatus

class SubeCardRepository(
    private val dataSource: CardStatusRepository
) : ApiResponseMapper() {

    suspend fun getSubeCardStatus(cardNumber: String):
            RepositoryResult<Pair<RegistrationStatus, String>> {
        val apiMethodResponse = dataSource.callApi {
            dataSource.api.getCardStatus(cardNumber)
        }

        return if (apiMethodResponse.successful) {
            val body = apiMethodResponse.body!!
            // These defaults stand unless the card is available and has a dni. For example, an
            // available card with dni "NO PERMITIDO" gives (NOT_ALLOWED, "NO PERMITIDO"), and any
            // other dni gives REGISTERED.
            var registrationStatus = RegistrationStatus.NOT_REGISTERED
            var dni = ""

            if (body.isAvailable) {
                val foundDni = body.dni
                if (foundDni != null) {
                    dni = foundDni
                    Timber.d("dni obtenido correctamente")

                    registrationStatus = when (dni) {
                        "NO PERMITIDO" -> RegistrationStatus.NOT_ALLOWED
                        else -> RegistrationStatus.REGISTERED
                    }
                }
            }

            RepositoryResult(Pair<RegistrationStatus, String>(registrationStatus, dni), null)
        } else {
            // An API-type error is returned as an ordinary result with status ERROR, not as a
            // repository error, so callers get a status to show.
            if (apiMethodResponse.apiMethodError.errorType == ErrorType.API) {
               return RepositoryResult(Pair<RegistrationStatus, String>(
                   RegistrationStatus.ERROR, ""), null)
            }

            RepositoryResult(null, mapApiMethodError(this, apiMethodResponse.apiMethodError, null, 0, null).repositoryError)
        }
    }
}
