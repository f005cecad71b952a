package ye;

import java.util.Arrays;

import app.nfc.util.ByteCodec;

/** Reads the big-endian short held in body[from, to). */
final class ShortFieldReader {
    private ShortFieldReader() {
    }

    static Short read(byte[] body, int from, int to) {
        return ByteCodec.readShort(Arrays.copyOfRange(body, from, to));
    }
}
