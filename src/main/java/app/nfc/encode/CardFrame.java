package app.nfc.encode;

import app.nfc.util.ByteCodec;

/** A card image framed for the server: the header holds the image's length as a big-endian short. */
public class CardFrame {
    public final byte[] header;
    public final CardImage image;

    public CardFrame(CardImage image) {
        this.image = image;
        this.header = ByteCodec.toBytes((short) image.length());
    }
}
