/*
 * Models card memory as 16 sectors of four blocks each, plus a seven-byte state array and a mode
 * byte, all zeroed at construction. writeBlock installs a 16-byte array as one block's data and
 * splits parts of it into that block's keyA, accessBits and keyB fields.
 */
package app.card;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;

public final class CardMemory {
    public byte mode;
    public byte[] state;
    public List<Sector> sectors;

    public CardMemory() {
        sectors = new ArrayList<>();
        state = new byte[] {0,0,0,0,0,0,0};
        mode = 0;
        for (int i = 0; i < 16; i++)
            sectors.add(i, new Sector());
    }

    @Override
    public void finalize() throws Throwable {
        state = null;
        sectors = null;
        super.finalize();
    }

    public void writeBlock(int sector, int block, byte[] bytes) {
        if (bytes.length != 16)
            throw new EmptyStackException();
        Sector targetSector = sectors.get(sector);
        if (bytes.length != 16)
            throw new EmptyStackException();
        Block targetBlock = targetSector.blocks.get(block);
        if (targetBlock.data.length != 16)
            throw new EmptyStackException();
        // The caller's array is stored itself, not copied, so later changes to it show up in the
        // block.
        targetBlock.data = bytes;
        // Copies the key and access-bit ranges out of the new block data
        System.arraycopy(bytes, 0, targetBlock.keyA, 0, 6);
        System.arraycopy(targetBlock.data, 6, targetBlock.accessBits, 0, 3);
        // Byte 9 is not copied anywhere, and bytes 10 to 15 fill keyB.
        System.arraycopy(targetBlock.data, 10, targetBlock.keyB, 0, 6);
    }

}
