package app.nfc.period;

import java.util.List;

import app.nfc.result.ParseResult;

/**
 * A key-request reply (type 1): one 8-byte entry per card sector, its number, the key type (0xAA =
 * key A, 0xBB = key B) and the 6-byte key that opens it.
 */
public class PeriodEntries extends ParseResult {
    public List<PeriodEntry> entries;

    public static class PeriodEntry {
        public final byte sector;
        public final byte keyType;
        public final byte[] key;

        public PeriodEntry(byte sector, byte keyType, byte[] key) {
            this.sector = sector;
            this.keyType = keyType;
            this.key = key;
        }
    }
}
