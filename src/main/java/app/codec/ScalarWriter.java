/*
 * Chainable writer for bare strings and flags, without field descriptors.
 */
package app.codec;

import java.io.IOException;

public interface ScalarWriter {

    ScalarWriter writeString(final String value) throws IOException;

    ScalarWriter writeFlag(final boolean value) throws IOException;
}
