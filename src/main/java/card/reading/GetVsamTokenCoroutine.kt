/*
 * Fetches a SAM virtual token from the view model's samVirtualTokenRepository.
 */
package card.reading

import com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel

suspend fun GetVsamTokenCoroutine(model: CardReadingViewModel)
  = model.samVirtualTokenRepository.getSamVirtualToken()
