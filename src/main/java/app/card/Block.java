package app.card;

/**
 * One 16-byte MIFARE Classic block as the card memory keeps it. In a sector trailer (block 3) the
 * bytes 0-5 are key A, 6-8 the access bits and 10-15 key B; CardMemory.writeBlock copies those
 * ranges out of the data.
 */
public final class Block {
    public byte[] data = new byte[16];
    public byte[] keyA = new byte[6];
    public byte[] keyB = new byte[6];
    public byte[] accessBits = new byte[3];
}
