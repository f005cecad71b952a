package af;

import app.nfc.result.ParseResult;

/** A fare reply (type 2, subtype 2): the length of the ticket data it carries. */
public class FareRecord extends ParseResult {
    public Byte dataLength;
}
