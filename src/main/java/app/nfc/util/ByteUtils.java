package app.nfc.util;

import java.lang.reflect.Array;

/**
 * Builds the card-server request frames: arrays grown by a byte or by another array (a null array
 * counts as empty), and an array of any component type grown by one slot.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] appendByte(byte[] array, byte value) {
        return concat(array, new byte[]{value});
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] a = first == null ? new byte[0] : first;
        byte[] b = second == null ? new byte[0] : second;
        byte[] joined = new byte[a.length + b.length];
        System.arraycopy(a, 0, joined, 0, a.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }

    /** A copy of array (null = empty) one slot longer, the new last slot at its default value. */
    public static Object expandArray(Object array, Class<?> componentType) {
        int length = array == null ? 0 : Array.getLength(array);
        Object grown = Array.newInstance(componentType, length + 1);
        if (array != null) {
            System.arraycopy(array, 0, grown, 0, length);
        }
        return grown;
    }
}
