/*
 * Result subtype with no fields of its own beyond the card number.
 */
package tripmodel;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

public final class CardInvalidResult extends CardTripsReadingResult {
    public CardInvalidResult(String cardNumber) {
        super(cardNumber);
    }
}
