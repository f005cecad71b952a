package ye;

import java.util.Arrays;

/** The bytes body[start, offset + end), for fields after a variable-length one. */
final class ByteFieldReader {
    private ByteFieldReader() {
    }

    static byte[] read(int offset, int end, byte[] body, int start) {
        return Arrays.copyOfRange(body, start, offset + end);
    }
}
