/*
 * Lite message holding four float edges (left, right, top, bottom), read through getters. The
 * static block creates one default instance and registers it with LiteMessage, and both
 * getDefaultInstance and newInstance return that same object. The message runtime calls
 * dynamicMethod with an operation code.
 */
package app.model;

public final class BoundingRect extends LiteMessage implements MessageView {
    private static final BoundingRect DEFAULT_INSTANCE = new BoundingRect();
    private int bitField0;
    private float left;
    private float right;
    private float top;
    private float bottom;

    public static BoundingRect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BoundingRect newInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LiteMessage.registerDefaultInstance(BoundingRect.class, DEFAULT_INSTANCE);
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one: i == 1 gives the byte 1, i == 3 the RawMessageInfo, i == 4 a
        // fresh BoundingRect, i == 5 a builder and i == 6 the default instance; i == 2 and any
        // other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new BoundingRect();
            case 4:
                return new BoundingRectBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
