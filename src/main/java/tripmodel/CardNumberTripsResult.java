/*
 * Reading result adding a description, with a constructor whose mask can replace the card number
 * by an empty string.
 */
package tripmodel;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

public final class CardNumberTripsResult extends CardTripsReadingResult {
    public final String description;

    // Bit 0 of defaultsMask selects the default empty card number
    public CardNumberTripsResult(String cardNumber, String description, int defaultsMask) {
        // Mask 3 passes ""; mask 2 passes cardNumber, since only bit 0 counts.
        super((defaultsMask & 1) != 0 ? "" : cardNumber);
        this.description = description;
    }

    public CardNumberTripsResult(String cardNumber, String description) {
        super(cardNumber);
        this.description = description;
    }
}
