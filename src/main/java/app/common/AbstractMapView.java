/*
 * Collection view over a multimap's entries whose size, emptiness and clearing go straight to the
 * backing map reached through MultimapHolder, while contains is left to subclasses. Bulk removals
 * first try the inherited or set-based path. When that throws UnsupportedOperationException, they
 * fall back to key-based or iterator-based removal.
 */
package app.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractMapView
extends AbstractCollectionView {
    public AbstractMapView() {
        super(0);
    }

    @Override
    public abstract boolean contains(Object v1);

    /**
     * Every map-backed member casts this to MultimapHolder, so a subclass that is not one fails
     * with ClassCastException.
     */
    public final void clear() {
        ((MultimapHolder)this).map.clear();
    }

    public final boolean isEmpty() {
        return ((MultimapHolder)this).map.isEmpty();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        }
        catch (UnsupportedOperationException unsupportedOperationException) {
            // Fallback path: collect the keys of the argument's entries that this view contains,
            // then keep only those keys in the multimap's key set.
            int n = collection.size();
            // initial capacity for a set expected to hold n keys
            int n2;
            // Sizing examples: n = 2 gives capacity 3, and n = 12 gives 12 / 0.75 + 1 = 17, so
            // twelve keys fit without a resize. From 2^30 on, the capacity is capped at
            // Integer.MAX_VALUE.
            if (n < 3) {
                Preconditions.checkNonnegative(n, "expectedSize");
                n2 = n + 1;
            } else if (n < 1073741824) {
                n2 = (int)((float)n / 0.75f + 1.0f);
            } else {
                n2 = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(n2);
            for (Object k : collection) {
                // Elements that are not Map.Entry, or that this view does not contain, are
                // skipped, so they never keep a key.
                if (!this.contains(k) || !(k instanceof Map.Entry)) continue;
                hashSet.add(((Map.Entry)k).getKey());
            }
            return ((MultimapHolder)this).map.multimap.keySet().retainAll(hashSet);
        }
    }

    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return CollectionUtil.removeAllFromSet(this, collection);
        }
        catch (UnsupportedOperationException unsupportedOperationException) {
            return CollectionUtil.removeAllFromIterator(this, collection.iterator());
        }
    }

    public final int size() {
        return ((MultimapHolder)this).map.size();
    }
}
