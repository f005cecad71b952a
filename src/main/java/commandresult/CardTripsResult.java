package commandresult;

import af.TariffDetail;
import af.TariffRecord;
import app.nfc.result.ParseResult;

/**
 * What the read-trips command gives: on success the card number and its three trip entries from
 * the server's reply; on failure the status message in {@link #getResult()} and, when the failure
 * frame carried it, the card's serial number.
 */
public final class CardTripsResult extends ParseResult {
    public final TariffRecord record;

    public CardTripsResult(TariffRecord record) {
        super(record.success);
        this.record = record;
    }

    /** A failed result; readCard fills in its message. */
    public CardTripsResult() {
        super(Boolean.FALSE);
        this.record = new TariffRecord();
    }

    public String getResult() {
        return errorMessage;
    }

    public String getCardNumber() {
        return record.number != null ? record.number : serial;
    }

    public String getNroTarjeta() {
        return getCardNumber();
    }

    public TariffDetail getFirstTrip() {
        return record.first;
    }

    public TariffDetail getSecondTrip() {
        return record.second;
    }

    public TariffDetail getThirdTrip() {
        return record.third;
    }
}
