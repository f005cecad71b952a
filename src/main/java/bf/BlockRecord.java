package bf;

import java.util.ArrayList;
import java.util.List;

import app.nfc.result.ParseResult;

/**
 * A TLV reply (type 2, subtypes 5 and 6): entries each opened by a 0xB0 tag, with the tagged fields
 * that follow it.
 */
public class BlockRecord extends ParseResult {
    public List<BlockEntry> entries;

    public static class BlockEntry {
        public final byte[] value;
        public final List<BlockField> fields = new ArrayList<>();

        public BlockEntry(byte[] value) {
            this.value = value;
        }
    }

    public static class BlockField {
        public final byte tag;
        public final byte length;
        public final byte[] value;

        public BlockField(byte tag, byte length, byte[] value) {
            this.tag = tag;
            this.length = length;
            this.value = value;
        }
    }
}
