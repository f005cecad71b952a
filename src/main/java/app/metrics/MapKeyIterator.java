/*
 * Walks a map's entries but yields their keys. It remembers the last entry so that remove can
 * clear that entry's value collection and report the count to l_2.j for the owning MapKeySet's
 * multimap.
 */
package app.metrics;

import app.common.d2_2;
import app.metrics.l_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator implements Iterator {
    /**
     * Null until next() is called, and null again after each remove(). A second remove without a
     * next() therefore fails the d2_2.t check.
     */
    public Map.Entry currentEntry;
    public final MapKeySet owner;
    public final Iterator delegate;

    public MapKeyIterator(MapKeySet mapKeySet, Iterator iterator) {
        this.owner = mapKeySet;
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        d2_2.t(this.currentEntry != null, "no calls to next() since the last call to remove()");
        // Captured before the entry is removed; its size is passed on before clear() empties it.
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        l_2.j(this.owner.multimap, collection.size());
        collection.clear();
        this.currentEntry = null;
    }
}
