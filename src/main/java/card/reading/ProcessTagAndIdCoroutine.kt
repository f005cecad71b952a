/*
 * Logs the tag and id, then runs ProcessTagAndIdCardCoroutine on Dispatchers.IO so its blocking
 * NFC and socket calls stay off the caller's dispatcher, suspending until the reading finishes.
 */
package card.reading

import com.quadero.tmiapp.common.model.TagAndId
import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken
import com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ProcessTagAndIdCoroutine(tagAndId: TagAndId, samVirtualToken: SamVirtualToken?, model: CardReadingViewModel) {
  Timber.d("Starting card processing")
  Timber.d("TAG: ${tagAndId.tag} - ID: ${tagAndId.id}")
  withContext(Dispatchers.IO) { ProcessTagAndIdCardCoroutine(tagAndId, samVirtualToken, model) }
}
