package cardstatus

import com.google.gson.annotations.SerializedName

/**
 * The physical-sube-api answer for one card number: whether the card is available (registered to
 * someone) and, if so, the holder's DNI.
 */
class CardStatus(
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("isAvailable") val isAvailable: Boolean,
    @SerializedName("dni") val dni: String?
)
