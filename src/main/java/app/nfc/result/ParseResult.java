package app.nfc.result;

/**
 * The parsed payload of one card-server reply: whether the server accepted the request, the card's
 * serial number when a failure frame carries it, and the message shown for a failure.
 */
public class ParseResult {
    public Boolean success;
    public String serial;
    public String errorMessage;
    /** What the server's payload said beyond success, copied onto a failed command's result. */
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
        return details;
    }

    public void setDetails(Object details) {
        this.details = details;
    }
}
