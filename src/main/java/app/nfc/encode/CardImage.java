package app.nfc.encode;

import java.util.List;

/** The card image sent to the server: command code, mode (SAK), the 7 state (uid) bytes and the sectors read. */
public class CardImage {
    public final byte[] commandFrame;
    public final byte mode;
    public final byte[] stateHead;
    public final List<SectorData> sectors;

    public CardImage(byte[] commandFrame, byte mode, byte[] stateHead, List<SectorData> sectors) {
        this.commandFrame = commandFrame;
        this.mode = mode;
        this.stateHead = stateHead;
        this.sectors = sectors;
    }

    /** The length of the image on the wire: command, mode, state, then index byte and data per sector. */
    public int length() {
        int length = commandFrame.length + 1 + stateHead.length;
        for (SectorData sector : sectors) {
            length += 1 + sector.data.length;
        }
        return length;
    }
}
