/*
 * Turns an iterator over Map.Entry elements into one that yields each entry's value; any other
 * element type fails the cast in transform.
 */
package app.metrics;

import app.common.TransformIterator;
import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformIterator {
    public EntryValueIterator(final Iterator iterator) {
        super(iterator, 1);
    }

    @Override
    public final Object transform(final Object o) {
        return ((Map.Entry) o).getValue();
    }
}
