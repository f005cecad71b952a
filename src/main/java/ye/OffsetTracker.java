package ye;

/** Moves the running offset past a variable-length field of the given length. */
final class OffsetTracker {
    private OffsetTracker() {
    }

    static int advance(Byte length, int offset) {
        return offset + length;
    }
}
