/*
 * Key-set view over a map whose values are collections, tied to an l_2 multimap. Removing a key
 * removes the map entry, clears that key's collection and reports the number of cleared values
 * through l_2.j. Single removals do this directly, and iterator and clear removals do it through
 * MapKeyIterator.
 */
package app.metrics;

import app.metrics.l_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySet extends KeySetView {
    public final l_2 multimap;

    public MapKeySet(l_2 multimap, Map map) {
        super(map);
        this.multimap = multimap;
    }

    @Override
    public final void clear() {
        // Clearing through the iterator sends each key through MapKeyIterator.remove, so the
        // multimap's count is adjusted for every value collection.
        Iterator it = iterator();
        while (((MapKeyIterator) it).hasNext()) {
            ((MapKeyIterator) it).next();
            ((MapKeyIterator) it).remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.backingMap.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against the backing key set, so any Set with the same keys is equal. hashCode
        // uses the same key set to stay consistent with equals.
        if (this == obj || this.backingMap.keySet().equals(obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.backingMap.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this, this.backingMap.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        // Values are cast to collections. A missing key gives null and leaves the multimap
        // untouched.
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        l_2.j(this.multimap, size);
        // A key mapped to an empty collection is still removed from the map but returns false. For
        // example, size 0 gives l_2.j(multimap, 0) and then false.
        if (size > 0) {
            return true;
        }
        return false;
    }
}
