/*
 * Stand-in for a MIFARE Classic 1K transit card (SAK 0x08) held to the phone: 16 sectors of 4 blocks with
 * per-sector keys, laid out as CardLayout says (card number, status, up to three trips). tag() gives the
 * android.nfc.Tag an NFC intent carries (NfcAdapter.EXTRA_TAG; EXTRA_ID = uid()); its tag service is this
 * card, answering what NfcA and MifareClassic of android-all 15 call: connect, reconnect, isPresent,
 * transceive (0x60/0x61 authenticate with key A/B, 0x30 read block), timeouts. Under Robolectric,
 * ShadowBasicTagTechnology answers connect/close/isConnected itself; transceive reaches this card.
 * Build: SimulatedCard.issue(uid, "6061268300001234").withTrip(...).withTrip(...)  /  .blocked()  /  .suspended()
 */
package stubs.cardserver;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Arrays;

public final class SimulatedCard implements INfcTag {
    private static final int TECH_NFC_A = 1, TECH_MIFARE_CLASSIC = 8;

    private final byte[] uid;
    private final int sak;
    private final byte[][][] blocks = new byte[16][4][16];
    private int tripCount;
    private int authenticatedSector = -1;
    private boolean present = true;

    private SimulatedCard(byte[] uid, int sak) {
        this.uid = uid.clone();
        this.sak = sak;
        for (int s = 0; s < 16; s++) {
            setKeys(s, CardLayout.keyA(uid, s), CardLayout.keyB(uid, s));
        }
        writeSector(0, CardLayout.manufacturerSector(uid, sak));
    }

    /** A new active card (no trips) with the given uid (4 or 7 bytes) and 16-digit card number. */
    public static SimulatedCard issue(byte[] uid, String cardNumber) {
        SimulatedCard card = new SimulatedCard(uid, 0x08);
        card.writeSector(CardLayout.HEADER_SECTOR, CardLayout.headerSector(Long.parseLong(cardNumber), CardLayout.ACTIVE));
        return card;
    }

    /** A card of another kind (e.g. SAK 0x20, not MIFARE Classic), nothing written. */
    public static SimulatedCard other(byte[] uid, int sak) {
        return new SimulatedCard(uid, sak);
    }

    /** Writes the next trip (the most recent first), at most three. */
    public SimulatedCard withTrip(CardLayout.TripRecord trip) {
        writeSector(CardLayout.TRIP_SECTORS[tripCount++], trip.encode());
        return this;
    }

    public SimulatedCard blocked() {
        blocks[CardLayout.HEADER_SECTOR][0][3] = CardLayout.BLOCKED;
        return this;
    }

    public SimulatedCard suspended() {
        blocks[CardLayout.HEADER_SECTOR][0][3] = CardLayout.SUSPENDED;
        return this;
    }

    /** Replaces a sector's keys (e.g. keys the server doesn't know, to make the read fail). */
    public SimulatedCard setKeys(int sector, byte[] keyA, byte[] keyB) {
        byte[] trailer = blocks[sector][3];
        System.arraycopy(keyA, 0, trailer, 0, 6);
        trailer[6] = (byte) 0x7F;
        trailer[7] = (byte) 0x07;
        trailer[8] = (byte) 0x88;
        System.arraycopy(keyB, 0, trailer, 10, 6);
        return this;
    }

    /** The card taken away from the phone: every later call fails as a lost tag. */
    public void remove() {
        present = false;
    }

    public byte[] uid() {
        return uid.clone();
    }

    public Tag tag() {
        Bundle nfcA = new Bundle();
        nfcA.putShort(NfcA.EXTRA_SAK, (short) sak);
        nfcA.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x04, 0x00});
        boolean classic = sak == 0x08 || sak == 0x18;
        int[] techs = classic ? new int[]{TECH_NFC_A, TECH_MIFARE_CLASSIC} : new int[]{TECH_NFC_A};
        Bundle[] extras = classic ? new Bundle[]{nfcA, new Bundle()} : new Bundle[]{nfcA};
        Tag tag = new Tag(uid, techs, extras, 1, 1L, this);
        // Robolectric's ShadowBasicTagTechnology makes connect() a flag of its own that never tells the Tag,
        // while transceive() still checks the Tag's connected technology: mark it as the phone would.
        tag.setConnectedTechnology(classic ? TECH_MIFARE_CLASSIC : TECH_NFC_A);
        return tag;
    }

    private void writeSector(int sector, byte[] data48) {
        for (int b = 0; b < 3; b++) {
            blocks[sector][b] = Arrays.copyOfRange(data48, 16 * b, 16 * b + 16);
        }
    }

    // ---------------------------------------------------------------- INfcTag

    @Override
    public synchronized TransceiveResult transceive(int handle, byte[] data, boolean raw) {
        if (!present) {
            return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
        }
        int cmd = data[0] & 0xFF;
        if ((cmd == 0x60 || cmd == 0x61) && data.length == 12) {
            int sector = (data[1] & 0xFF) / 4;
            byte[] trailer = blocks[sector][3];
            byte[] key = cmd == 0x60 ? Arrays.copyOfRange(trailer, 0, 6) : Arrays.copyOfRange(trailer, 10, 16);
            authenticatedSector = Arrays.equals(key, Arrays.copyOfRange(data, 6, 12)) ? sector : -1;
            return authenticatedSector >= 0
                    ? new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[0])
                    : new TransceiveResult(TransceiveResult.RESULT_FAILURE, null);
        }
        if (cmd == 0x30 && data.length == 2) {
            int block = data[1] & 0xFF;
            if (block / 4 != authenticatedSector || block >= 64) {
                return new TransceiveResult(TransceiveResult.RESULT_FAILURE, null);
            }
            byte[] out = blocks[block / 4][block % 4].clone();
            if (block % 4 == 3) {
                Arrays.fill(out, 0, 6, (byte) 0); // key A never reads back
            }
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, out);
        }
        return new TransceiveResult(TransceiveResult.RESULT_FAILURE, null);
    }

    @Override
    public int connect(int handle, int technology) {
        authenticatedSector = -1;
        return present ? 0 : -5;
    }

    @Override
    public int reconnect(int handle) {
        authenticatedSector = -1;
        return present ? 0 : -5;
    }

    @Override
    public int[] getTechList(int handle) {
        return sak == 0x08 || sak == 0x18 ? new int[]{TECH_NFC_A, TECH_MIFARE_CLASSIC} : new int[]{TECH_NFC_A};
    }

    @Override
    public boolean isNdef(int handle) {
        return false;
    }

    @Override
    public boolean isPresent(int handle) {
        return present;
    }

    @Override
    public NdefMessage ndefRead(int handle) {
        return null;
    }

    @Override
    public int ndefWrite(int handle, NdefMessage msg) {
        return -1;
    }

    @Override
    public int ndefMakeReadOnly(int handle) {
        return -1;
    }

    @Override
    public boolean ndefIsWritable(int handle) {
        return false;
    }

    @Override
    public int formatNdef(int handle, byte[] key) {
        return -1;
    }

    @Override
    public Tag rediscover(int handle) {
        return present ? tag() : null;
    }

    @Override
    public int setTimeout(int technology, int timeout) {
        return 0;
    }

    @Override
    public int getTimeout(int technology) {
        return 0;
    }

    @Override
    public void resetTimeouts() {
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
