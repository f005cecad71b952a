/*
 * Reading result pairing the card number with its trips; the list is stored without copying.
 */
package tripmodel;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

import java.util.List;

public final class TripListResult extends CardTripsReadingResult {
    public final List<Trip> trips;

    public TripListResult(String cardNumber, List<Trip> trips) {
        super(cardNumber);
        this.trips = trips;
    }
}
