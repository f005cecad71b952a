package af;

import app.nfc.result.ParseResult;

/** A social-tariff reply (type 2, subtype 3): the card number and up to three tariff entries. */
public class TariffRecord extends ParseResult {
    public String number;
    public final TariffDetail first = new TariffDetail();
    public final TariffDetail second = new TariffDetail();
    public final TariffDetail third = new TariffDetail();
}
