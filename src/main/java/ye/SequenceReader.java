package ye;

import java.util.Arrays;

import app.hex.HexUtils;
import app.nfc.util.ByteCodec;

/** The text held in body[start, offset + end + length), one character per byte. */
final class SequenceReader {
    private SequenceReader() {
    }

    static String read(int offset, int end, short length, byte[] body, int start) {
        return HexUtils.decodeHex(ByteCodec.toHex(Arrays.copyOfRange(body, start, offset + end + length)));
    }
}
