/*
 * Wraps an iterator of Map.Entry objects and yields each entry's value through transform. An
 * element that is not an entry fails with ClassCastException.
 */
package app.common;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator
extends TransformIterator {
    public final Object transform(Object obj) {
        return ((Map.Entry)obj).getValue();
    }

    public ValueIterator(Iterator iterator) {
        super(iterator, 0);
    }
}
