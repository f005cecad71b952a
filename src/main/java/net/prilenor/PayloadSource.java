/*
 * Describes a byte array together with an offset and a length.
 */
package net.prilenor;

public interface PayloadSource {
    byte[] getData();

    int getOffset();

    int getLength();
}
