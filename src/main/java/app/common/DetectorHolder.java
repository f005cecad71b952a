/*
 * Copies the builder's x value into an immutable Payload field.
 */
package app.common;

public final class DetectorHolder {
    public final Payload payload;

    public DetectorHolder(hb.d_2 builder) {
        this.payload = (Payload) builder.x;
    }
}
