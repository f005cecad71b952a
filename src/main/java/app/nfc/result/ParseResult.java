package app.nfc.result;

/**
 * The parsed payload of one card-server reply: whether the server accepted the request, the card's
 * serial number when a failure frame carries it, and the message shown for a failure.
 */
public class ParseResult {
    public Boolean success;
    public String serial;
    public String errorMessage;
    /**
     * What the server's payload said beyond success, copied onto a failed command's result: for a
     * failure frame, the card's serial number (so the failed result keeps the card number).
     */
    private Object details;

    /** A result with every field at its default (success not yet known). */
    public ParseResult(int defaultsMask) {
    }

    public ParseResult(Boolean success) {
        this.success = success;
    }

    public ParseResult() {
    }

    public Object getDetails() {
        return details != null ? details : serial;
    }

    public void setDetails(Object details) {
        this.details = details;
        if (details instanceof String) {
            serial = (String) details;
        }
    }
}
