package app.nfc.command;

import app.nfc.mifare.MifareCardReader;
import app.nfc.result.ParseResult;

/**
 * A card-reading command: readCard's key request, sector read and upload, plus the result object a
 * command returns when the server refuses it.
 */
public abstract class ReadCardCommand extends MifareCardReader {
    /** A fresh result of this command's kind, filled in by readCard on failure. */
    public abstract ParseResult createResult();
}
