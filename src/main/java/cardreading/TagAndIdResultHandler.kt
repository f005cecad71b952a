package cardreading

import com.google.gson.Gson
import com.quadero.tmiapp.common.model.TagAndId
import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken
import com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel

/**
 * A fetched SAM virtual token: kept under VSAM_TOKEN_KEY, where the card reading screen looks for
 * it on the next tap, then the tapped card is read with it.
 */
class TagAndIdResultHandler(val model: CardReadingViewModel, val tagAndId: TagAndId) : (SamVirtualToken) -> Unit {
  override fun invoke(token: SamVirtualToken) {
    model.userInfo.sharedPreferences.preferences.edit().putString("VSAM_TOKEN_KEY", Gson().toJson(token)).apply()
    model.processTagAndId(tagAndId, token)
  }
}
