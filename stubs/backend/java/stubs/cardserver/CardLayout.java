/*
 * Stand-in: the sector layout of the simulated transit card (our own plain layout, not the real one),
 * shared by the card stand-in (SimulatedCard writes it) and the card server stand-in (CardServer
 * decodes it from the card image the app sends), plus the per-card sector keys both derive.
 *
 *   sector 0 block 0   uid[7], SAK, 8 maker bytes
 *   sector 3 block 0   'T' 'M', version 1, status (0 active, 1 blocked, 2 suspended), card number (7 bytes, big-endian)
 *   sectors 4, 5, 6    one trip each (48 bytes over blocks 0-2): used, lineId[2], intern (bus)[2], direction,
 *                      section, amount in cents[4], day, month, year[2], hour, minute, attributeId[2],
 *                      line name (length + 12 bytes), attribute text (length + 15 bytes)
 * Sector keys: key B = SHA-256("key-B" | uid | sector)[0..6], key A likewise with "key-A".
 */
package stubs.cardserver;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.Arrays;

public final class CardLayout {
    public static final int HEADER_SECTOR = 3;
    public static final int[] TRIP_SECTORS = {4, 5, 6};
    public static final int[] KEYED_SECTORS = {0, 3, 4, 5, 6};
    public static final byte ACTIVE = 0, BLOCKED = 1, SUSPENDED = 2;

    private CardLayout() {
    }

    /** One trip as stored on the card. */
    public static final class TripRecord {
        public final int lineId;
        public final String line;
        public final int intern;
        public final int direction;
        public final int section;
        public final int amountCents;
        public final LocalDateTime when;
        public final int attributeId;
        public final String attribute;

        public TripRecord(int lineId, String line, int intern, int direction, int section, int amountCents,
                          LocalDateTime when, int attributeId, String attribute) {
            this.lineId = lineId;
            this.line = line;
            this.intern = intern;
            this.direction = direction;
            this.section = section;
            this.amountCents = amountCents;
            this.when = when;
            this.attributeId = attributeId;
            this.attribute = attribute;
        }

        byte[] encode() {
            ByteBuffer b = ByteBuffer.allocate(48);
            b.put((byte) 1).putShort((short) lineId).putShort((short) intern).put((byte) direction).put((byte) section)
                    .putInt(amountCents).put((byte) when.getDayOfMonth()).put((byte) when.getMonthValue())
                    .putShort((short) when.getYear()).put((byte) when.getHour()).put((byte) when.getMinute())
                    .putShort((short) attributeId);
            putText(b, line, 12);
            putText(b, attribute, 15);
            return b.array();
        }

        static TripRecord decode(byte[] d) {
            if (d[0] != 1) {
                return null;
            }
            ByteBuffer b = ByteBuffer.wrap(d);
            b.get();
            int lineId = b.getShort() & 0xFFFF, intern = b.getShort() & 0xFFFF, direction = b.get(), section = b.get();
            int amount = b.getInt();
            int day = b.get(), month = b.get(), year = b.getShort(), hour = b.get(), minute = b.get();
            int attributeId = b.getShort() & 0xFFFF;
            String line = getText(b, 12), attribute = getText(b, 15);
            return new TripRecord(lineId, line, intern, direction, section, amount,
                    LocalDateTime.of(year, month, day, hour, minute), attributeId, attribute);
        }
    }

    private static void putText(ByteBuffer b, String text, int max) {
        byte[] t = Arrays.copyOf(text.getBytes(StandardCharsets.ISO_8859_1), Math.min(max, text.length()));
        b.put((byte) t.length).put(Arrays.copyOf(t, max));
    }

    private static String getText(ByteBuffer b, int max) {
        int len = Math.min(b.get(), max);
        byte[] t = new byte[max];
        b.get(t);
        return new String(t, 0, Math.max(len, 0), StandardCharsets.ISO_8859_1);
    }

    /** Sector 0 (manufacturer block) and the header sector, 48 bytes each. */
    static byte[] manufacturerSector(byte[] uid, int sak) {
        byte[] d = new byte[48];
        System.arraycopy(uid, 0, d, 0, Math.min(7, uid.length));
        d[7] = (byte) sak;
        return d;
    }

    static byte[] headerSector(long cardNumber, byte status) {
        ByteBuffer b = ByteBuffer.allocate(48);
        b.put((byte) 'T').put((byte) 'M').put((byte) 1).put(status);
        b.put(Arrays.copyOfRange(ByteBuffer.allocate(8).putLong(cardNumber).array(), 1, 8));
        return b.array();
    }

    static boolean isHeader(byte[] d) {
        return d[0] == 'T' && d[1] == 'M' && d[2] == 1;
    }

    static long cardNumber(byte[] header) {
        byte[] n = new byte[8];
        System.arraycopy(header, 4, n, 1, 7);
        return ByteBuffer.wrap(n).getLong();
    }

    public static byte[] keyB(byte[] uid, int sector) {
        return key("key-B", uid, sector);
    }

    public static byte[] keyA(byte[] uid, int sector) {
        return key("key-A", uid, sector);
    }

    private static byte[] key(String label, byte[] uid, int sector) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(label.getBytes(StandardCharsets.US_ASCII));
            sha.update(Arrays.copyOf(uid, 7));
            sha.update((byte) sector);
            return Arrays.copyOf(sha.digest(), 6);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
