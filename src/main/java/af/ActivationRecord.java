package af;

import app.nfc.result.ParseResult;

/** A card activation reply (type 2, subtype 1): its numbers, formatted, and its four texts. */
public class ActivationRecord extends ParseResult {
    public String intField;
    public String firstShort;
    public String secondShort;
    public String thirdShort;
    public int secondInt;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
}
