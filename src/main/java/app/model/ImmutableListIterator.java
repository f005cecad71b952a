/*
 * Base for read-only list iterators. remove, add and set always throw
 * UnsupportedOperationException, and because they are final, subclasses cannot change that;
 * subclasses supply only the navigation methods.
 */
package app.model;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableListIterator implements ListIterator, Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
