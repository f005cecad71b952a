package cardreading

import app.api.BaseMessageError
import app.api.RepositoryError
import com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel
import tripmodel.CardNumberTripsResult

/**
 * A failed token request is a failed reading: it is reported as the other reading failures are,
 * with no card number and the message the request brought, and the screen goes back to line
 * selection with it.
 */
class ReadingFailureHandler(val model: CardReadingViewModel) : (RepositoryError?) -> Unit {
  override fun invoke(error: RepositoryError?) {
    model.tripsResult.postValue(CardNumberTripsResult("", (error as? BaseMessageError)?.message))
  }
}
