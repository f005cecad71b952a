package app.nfc.encode;

/** One sector sent in a card image: its number and its three data blocks (48 bytes). */
public class SectorData {
    public final byte index;
    public final byte[] data;

    public SectorData(byte index, byte[] data) {
        this.index = index;
        this.data = data;
    }
}
