/*
 * Map view of a multimap whose delegate maps each key to a collection of values. Reads go through
 * delegate and wrap each collection with multimap.d. remove and clear take entries out of
 * delegate, pass the removed sizes to x_2.j or reset A, and empty those collections. equals,
 * hashCode, size and toString come straight from delegate, so size counts keys rather than values.
 */
package app.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WrappedAsMultimapMap extends AbstractMultimapView {
    /**
     * Being transient, this map is left out of Java serialization of the view.
     */
    public final transient Map delegate;
    public final x_2 multimap;

    public WrappedAsMultimapMap(x_2 multimap, Map map) {
        this.multimap = multimap;
        this.delegate = (Map) map;
    }

    @Override
    public final void clear() {
        // Identity check: when this view wraps the multimap's own z map, all entries can be
        // dropped at once.
        if (this.delegate == this.multimap.z) {
            for (Collection c : (Collection<Collection>) this.multimap.z.values()) {
                c.clear();
            }
            this.multimap.z.clear();
            // This path sets A to 0 directly instead of passing each collection's size to x_2.j as
            // the loop below does.
            this.multimap.A = 0;
            return;
        }
        final Iterator it2 = this.delegate.entrySet().iterator();
        while (it2.hasNext()) {
            final Map.Entry entry = (Map.Entry) it2.next();
            Collection col = (Collection) ((Map.Entry) entry).getValue();
            final Object key = ((Map.Entry) entry).getKey();
            this.multimap.d(key, (Collection) ((Map.Entry) entry).getValue());
            d7.e0_2.n(col != null, "no calls to next() since the last call to remove()");
            it2.remove();
            // The size must be taken before col.clear() empties the collection.
            x_2.j(this.multimap, col.size());
            col.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        final Map delegate = this.delegate;
        Objects.requireNonNull(delegate);
        boolean contains = false;
        try {
            contains = delegate.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map rejects count as absent
        }
        return contains;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares delegate, not this view, with o, so a plain map holding the same
        // key-to-collection entries counts as equal.
        return this == o || this.delegate.equals(o);
    }

    @Override
    public final Object get(Object key) {
        final Map delegate = this.delegate;
        Objects.requireNonNull(delegate);
        Object value = null;
        try {
            value = delegate.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map rejects count as absent
        }
        final Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        return this.multimap.d(key, (Collection) collection);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Set keySet() {
        // Keys come from multimap.g rather than from delegate.keySet.
        return this.multimap.g();
    }

    @Override
    public final Object remove(Object key) {
        final Collection collection = (Collection) this.delegate.remove(key);
        if (collection == null) {
            return null;
        }
        // The ArrayList cast below requires multimap.c to return an ArrayList. The caller gets
        // this copy, and the stored collection is emptied afterwards, so anything still holding
        // that collection sees it empty.
        final Collection output = this.multimap.c();
        ((ArrayList) output).addAll(collection);
        x_2.j(this.multimap, collection.size());
        collection.clear();
        return output;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
