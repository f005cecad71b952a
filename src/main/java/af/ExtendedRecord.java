package af;

import app.nfc.result.ParseResult;

/** An extended reply (type 2, subtype 9): its code, rate, amount and flag. */
public class ExtendedRecord extends ParseResult {
    public Short code;
    public Byte rate;
    public Short amount;
    public Byte flag;
}
