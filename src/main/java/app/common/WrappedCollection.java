/*
 * Live view of the values stored under one key in an AbstractMultimap's map, backed by a delegate
 * collection. Reads first call refreshIfEmpty, so an empty view picks up a collection installed
 * under the key elsewhere. Writes adjust the owner's total size through AbstractMultimap's static
 * helpers. When the view goes from empty to non-empty its delegate is put into the map, and when
 * it empties the key is removed. Nested views point to a parent and forward these map updates to
 * the root view.
 */
package app.common;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class WrappedCollection
        extends AbstractCollection {
    public final WrappedCollection parent;
    /**
     * Snapshot of the parent's delegate taken at construction; refreshIfEmpty compares against it
     * to notice that the parent swapped collections.
     */
    public final Collection parentDelegate;
    public final Object key;
    /**
     * Not final, because refreshIfEmpty may replace it with the collection currently mapped to
     * key.
     */
    public Collection delegate;
    public final AbstractMultimap owner;

    /**
     * A root view with an empty delegate adopts owner.map.get(key) when that is non-null. A nested
     * view refreshes its parent instead and throws ConcurrentModificationException if the parent's
     * delegate is no longer the one it captured.
     */
    final void refreshIfEmpty() {
        WrappedCollection parentRef = this.parent;
        if (parentRef != null) {
            parentRef.refreshIfEmpty();
            if (this.parent.delegate != this.parentDelegate) throw new ConcurrentModificationException();
        } else {
            if (!this.delegate.isEmpty()) return;
            Collection<?> newDelegate = (Collection) this.owner.map.get(this.key);
            if (newDelegate == null) return;
            this.delegate = newDelegate;
        }
    }

    /**
     * Only the root writes to the map; nested views forward, so key always maps to the root's
     * delegate.
     */
    final void putIntoMap() {
        WrappedCollection parentRef = this.parent;
        if (parentRef != null) {
            parentRef.putIntoMap();
            return;
        }
        this.owner.map.put(this.key, this.delegate);
    }

    /**
     * Nested views forward to the root, so the key is removed only when the root's delegate is
     * empty.
     */
    final void removeIfEmpty() {
        WrappedCollection parentRef = this.parent;
        if (parentRef != null) {
            parentRef.removeIfEmpty();
            return;
        }
        if (!this.delegate.isEmpty()) return;
        this.owner.map.remove(this.key);
    }

    public WrappedCollection(AbstractMultimap owner, Object key, Collection delegate, WrappedCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    /**
     * wasEmpty is read after refreshing, so the map entry is written only for the first element.
     * Adding to an empty view of key k stores the delegate under k, and a second add only raises
     * the size. A rejected add changes nothing.
     */
    public final boolean add(Object value) {
        boolean wasEmpty;
        this.refreshIfEmpty();
        wasEmpty = this.delegate.isEmpty();
        boolean added = this.delegate.add(value);
        if (!added) return added;
        AbstractMultimap.incrementSize(this.owner);
        if (!wasEmpty) return added;
        this.putIntoMap();
        return true;
    }

    public final boolean addAll(Collection collection) {
        int oldSize;
        boolean changed;
        // An empty argument returns false at once. Otherwise the size change is measured: 2
        // elements growing to 5 adds 3 to the owner's total. The size() call also refreshes the
        // delegate first.
        if (collection.isEmpty()) return false;
        oldSize = this.size();
        changed = this.delegate.addAll(collection);
        if (!changed) return changed;
        int delta = this.delegate.size() - oldSize;
        AbstractMultimap.adjustSize(this.owner, delta);
        if (oldSize != 0) return changed;
        this.putIntoMap();
        return true;
    }

    public final void clear() {
        // size() refreshes first, so a stale empty delegate is replaced before the count is taken
        // and subtracted.
        int i = this.size();
        if (i == 0) {
            return;
        }
        this.delegate.clear();
        AbstractMultimap.subtractSize(this.owner, i);
        this.removeIfEmpty();
    }

    public final boolean contains(  Object object) {
        this.refreshIfEmpty();
        return this.delegate.contains(object);
    }

    public final boolean containsAll(  Collection collection) {
        this.refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    public final boolean equals(  Object object) {
        // Beyond identity, equality is the delegate's own equals, so a view equals any collection
        // its delegate equals.
        if (object == (Object)this) {
            return true;
        }
        this.refreshIfEmpty();
        return this.delegate.equals(object);
    }

    public final int hashCode() {
        this.refreshIfEmpty();
        return this.delegate.hashCode();
    }

    public final Iterator iterator() {
        this.refreshIfEmpty();
        return new WrappedIterator(this);
    }

    public final boolean remove(  Object object) {
        boolean removed;
        this.refreshIfEmpty();
        removed = this.delegate.remove(object);
        if (!removed) {
            return removed;
        }
        // One removed element lowers the owner's total by one, and the key is dropped if the view
        // is now empty.
        AbstractMultimap.decrementSize(this.owner);
        this.removeIfEmpty();
        return removed;
    }

    public final boolean removeAll(  Collection collection) {
        int oldSize;
        boolean changed;
        if (collection.isEmpty()) {
            return false;
        }
        oldSize = this.size();
        changed = this.delegate.removeAll(collection);
        if (!changed) {
            return changed;
        }
        // delta ends up negative: 5 elements shrinking to 3 adjusts the owner by -2.
        int delta = this.delegate.size();
        AbstractMultimap.adjustSize(this.owner, delta -= oldSize);
        this.removeIfEmpty();
        return changed;
    }

    /**
     * Unlike removeAll there is no empty shortcut, so retaining against an empty collection clears
     * the view and removes its key.
     */
    public final boolean retainAll(  Collection collection) {
        boolean changed;
        Objects.requireNonNull((Object)collection);
        int oldSize = this.size();
        changed = this.delegate.retainAll(collection);
        if (!changed) return changed;
        int newSize = this.delegate.size();
        AbstractMultimap.adjustSize(this.owner, newSize -= oldSize);
        this.removeIfEmpty();
        return changed;
    }

    public final  int size() {
        this.refreshIfEmpty();
        return this.delegate.size();
    }

    public final  String toString() {
        this.refreshIfEmpty();
        return this.delegate.toString();
    }
}
