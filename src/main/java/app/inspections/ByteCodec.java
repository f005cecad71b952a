package app.inspections;

import com.quadero.tmiapp.common.api.inspection.model.TripData;

import tripmodel.Trip;

/**
 * The app's byte and trip conversions (kept out of kotlin.*, a package a JVM host loads outside the
 * app's class loader), named ByteCodec where the card-reading and inspection code
 * calls them. toTripData turns a trip read from the card into the trip data an inspection sends.
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    /**
     * The card trip as an inspection's trip data: the bus (intern) and section numbers, the line
     * and its id, the social attribute, the direction, the date and the value in cents.
     */
    public static TripData toTripData(Trip trip) {
        return new TripData(toLong(trip.intern), trip.line, trip.lineId, trip.attributeShortDescription,
                trip.attributeId, toLong(trip.section), trip.directionByte, trip.date, trip.valueNumber);
    }

    /** The digits of a number read from the card as text; 0 when it holds none. */
    private static long toLong(String text) {
        final String digits = text.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0L : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
