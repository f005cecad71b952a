/*
 * Holds four blocks created at construction and a loaded flag that starts false. getBlockData
 * returns the block's own data array, so writes to it change the block.
 */
package app.card;

import java.util.ArrayList;
import java.util.List;

public final class Sector {
    public List<Block> blocks;
    public boolean loaded;

    public Sector() {
        blocks = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            blocks.add(i, new Block());
        }
        loaded = false;
    }

    @Override
    public void finalize() throws Throwable {
        blocks = null;
        super.finalize();
    }

    @Override
    public String toString() {
        // Only blocks 0 to 2 are joined.
        return blocks.get(0).toString()+
                blocks.get(1).toString()+
                blocks.get(2).toString();
    }

    public byte[] getBlockData ( int numBlock) {
        return blocks.get(numBlock).data;
    }

}
