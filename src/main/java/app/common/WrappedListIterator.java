/*
 * ListIterator over a WrappedList's list delegate. It calls refreshIfEmpty before each operation
 * and keeps the multimap's size and map entry in step when elements are added.
 */
package app.common;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator
extends WrappedIterator
implements ListIterator {
    public final WrappedList owner;

    public WrappedListIterator(WrappedList owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * Starts at index n of the underlying list, through listIterator(n).
     */
    public WrappedListIterator(WrappedList owner, int n) {
        super(owner, ((List)owner.delegate).listIterator(n));
        this.owner = owner;
    }

    @Override
    public final void add(Object object) {
        // Emptiness is captured before the insert, so only the first element put into an empty
        // list puts the list into the map. Every add raises the multimap size by one.
        boolean bl = this.owner.isEmpty();
        this.refreshIfEmpty();
        ((ListIterator)this.delegate).add(object);
        AbstractMultimap.incrementSize(this.owner.multimap);
        if (bl) {
            this.owner.putIntoMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        this.refreshIfEmpty();
        return ((ListIterator)this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.refreshIfEmpty();
        return ((ListIterator)this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        this.refreshIfEmpty();
        return ((ListIterator)this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        this.refreshIfEmpty();
        return ((ListIterator)this.delegate).previousIndex();
    }

    /**
     * Replacing an element leaves the count unchanged, so no size update follows.
     */
    @Override
    public final void set(Object object) {
        this.refreshIfEmpty();
        ((ListIterator)this.delegate).set(object);
    }
}
