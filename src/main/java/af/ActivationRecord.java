package af;

import app.nfc.result.ParseResult;

/** A card activation reply (type 2, subtype 1). */
public class ActivationRecord extends ParseResult {
}
