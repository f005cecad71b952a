/*
 * Reads MIFARE Classic sectors from a connected tag into a CardMemory. Each sector is
 * authenticated with the key B already cached for it. readSectorWithRetry wraps the single read in
 * up to five attempts and reconnects the tag after I/O errors.
 */
package mifare;

import android.nfc.tech.MifareClassic;
import android.util.Log;

import app.card.CardMemory;

import java.io.IOException;

public final class MifareReader {

    public static final int BASE_INDEX;

    static {
        BASE_INDEX = 0;
    }

    /**
     * Returns false only when authentication is refused; read errors surface as IOException and
     * leave the sector's loaded flag unchanged.
     */
    public static boolean readSector(MifareClassic mifareClassic, int index, CardMemory cardMemory)
            throws IOException {
        // The key comes from block 3 of the cached sector, so CardMemory must already hold that
        // sector's trailer keys before reading.
        byte[] key = cardMemory.sectors.get(index).blocks.get(3).keyB;
        if (!mifareClassic.authenticateSectorWithKeyB(index, key)) {
            return false;
        }
        // For sector 2 of a four-block layout this is block 8, so tag blocks 8, 9 and 10 fill
        // slots 0, 1 and 2.
        int sectorToBlock = mifareClassic.sectorToBlock(index);
        cardMemory.writeBlock(index, 0,
                mifareClassic.readBlock(sectorToBlock));
        cardMemory.writeBlock(index, 1,
                mifareClassic.readBlock(sectorToBlock + 1));
        cardMemory.writeBlock(index, 2,
                mifareClassic.readBlock(sectorToBlock + 2));
        // Marked loaded only after all three blocks are stored; an exception above leaves the flag
        // unset.
        cardMemory.sectors.get(index).loaded = true;
        return true;
    }

    public static boolean readSectorWithRetry(MifareClassic mifareClassic, int index, CardMemory cardMemory) throws IOException {
        for (int attempt = 0; attempt < 5; attempt++) {
            try {
                // A refused authentication loops straight to the next attempt without
                // reconnecting.
                if (readSector(mifareClassic, index, cardMemory)) {
                    return true;
                }
            } catch (IOException e) {
                // Reconnect to the tag before trying again
                if (mifareClassic.isConnected()) {
                    mifareClassic.close();
                }
                try {
                    Thread.sleep(100L);
                } catch (Exception ignored) {
                }
                // A failing connect here escapes the method as IOException instead of using up an
                // attempt.
                mifareClassic.connect();
                Log.e("a", "Error en lectura de bloque");
            }
        }
        return false;
    }
}
