/*
 * Result subtype carrying only the card number; its type alone distinguishes it.
 */
package tripmodel;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

public final class CardBlockedResult extends CardTripsReadingResult {
    public CardBlockedResult(String cardNumber) {
        super(cardNumber);
    }
}
