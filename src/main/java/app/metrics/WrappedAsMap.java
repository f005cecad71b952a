/*
 * Map view of an AbstractMultimap from keys to value collections, backed by either the multimap's
 * own map or another map. Reads delegate to that map, and returned collections pass through the
 * multimap's wrapCollection. clear and remove empty the collections they drop and lower the
 * multimap's total by their value counts.
 */
package app.metrics;

import app.common.CommonUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WrappedAsMap extends IntAnnotation {
    public final AbstractMultimap multimap;
    public final transient Map map;

    public WrappedAsMap(final AbstractMultimap multimap, final Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final void clear() {
        // When the view is backed by the multimap's own map, every collection is emptied and the
        // total is reset to 0 in one pass.
        if (this.map == this.multimap.map) {
            final Iterator<Collection> iterator = this.multimap.map.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().clear();
            }
            this.multimap.map.clear();
            final AbstractMultimap multimap = this.multimap;
            multimap.totalSize = 0;
        } else {
            // Otherwise entries are removed one at a time, and each value count is subtracted
            // before its collection is cleared.
            final Iterator iterator2 = this.map.entrySet().iterator();
            while (iterator2.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator2.next();
                final AbstractMultimap multimap2 = this.multimap;
                final Collection value = (Collection) entry.getValue();
                final Object key = entry.getKey();
                multimap2.wrapCollection(key, (Collection) entry.getValue());
                // A null value collection fails this check before the entry is removed.
                CommonUtils.checkState(value != null, "no calls to next() since the last call to remove()");
                iterator2.remove();
                AbstractMultimap.decreaseSize(this.multimap, value.size());
                value.clear();
            }
        }
    }

    @Override
    public final boolean containsKey(final Object o) {
        final Map map = this.map;
        Objects.requireNonNull(map);
        // containsKey returns false instead of throwing for keys the map refuses by type or null.
        try {
            return map.containsKey(o);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Object get(final Object o) {
        final Map map = this.map;
        Objects.requireNonNull(map);
        Object found = null;
        try {
            found = map.get(o);
        } catch (ClassCastException | NullPointerException e) {
            // Unsupported key types are treated as absent.
        }
        final Collection collection = (Collection) found;
        if (collection == null) {
            return null;
        }
        // The found collection goes through wrapCollection with the caller's key rather than being
        // returned raw.
        return multimap.wrapCollection(o, collection);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || this.map.equals(o);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.multimap.createKeySet();
    }

    @Override
    public final int size() {
        // Counts keys, not the values stored under them.
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Object remove(final Object o) {
        final Collection collection = (Collection) this.map.remove(o);
        if (collection == null) {
            return null;
        }
        // created is cast to ArrayList, so createCollection must return one, and the copy is taken
        // before clear so it keeps the values. For example, a key holding [a, b] returns a new
        // list [a, b], lowers the total by 2 and leaves the old collection empty.
        final Collection created = this.multimap.createCollection();
        ((ArrayList) created).addAll(collection);
        AbstractMultimap.decreaseSize(this.multimap, collection.size());
        collection.clear();
        return created;
    }
}
