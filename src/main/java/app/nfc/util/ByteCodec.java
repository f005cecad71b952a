/*
 * Static helpers that decode card-server frames and encode lengths for them; the readers look only
 * at the leading bytes of the array they get.
 */
package app.nfc.util;

/**
 * The card-server frames' byte conversions: big-endian shorts and ints, text one character per
 * byte, and hex.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static short readShort(byte[] bytes) {
        // Masking with 0xFF stops sign extension: {0x01, 0xF4} gives 500, and {0xFF, 0xFF} gives
        // -1 after the cast.
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }

    public static int readInt(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    public static byte[] toBytes(short value) {
        // This is the inverse of readShort: 500 becomes {0x01, 0xF4}.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static String readText(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes the char with the same code, 0 to 255, as in ISO-8859-1.
            text.append(String.format("%c", b & 0xFF));
        }
        return text.toString();
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
