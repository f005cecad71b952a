package ye;

import java.util.Arrays;

import app.nfc.util.ByteCodec;

/** Reads the big-endian short held in body[start, offset + end), for fields after a variable-length one. */
final class ShortRangeReader {
    private ShortRangeReader() {
    }

    static Short read(int offset, int end, byte[] body, int start) {
        return ByteCodec.readShort(Arrays.copyOfRange(body, start, offset + end));
    }
}
