/*
 * Result subtype holding just the card number kept by the base class.
 */
package tripmodel;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

public final class CardNotFoundResult extends CardTripsReadingResult {
    public CardNotFoundResult(String cardNumber) {
        super(cardNumber);
    }
}
