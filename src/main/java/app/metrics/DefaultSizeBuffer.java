/*
 * ParseResult subclass whose only behavior is passing 15 to the superclass constructor.
 */
package app.metrics;

import app.parsing.ParseResult;

public final class DefaultSizeBuffer extends ParseResult {
    public DefaultSizeBuffer() {
        super(15);
    }
}
