package app.nfc.reader;

/** The card's sectors could not be read over NFC. */
public class MifareReadException extends Exception {
    public MifareReadException(String message) {
        super(message);
    }
}
