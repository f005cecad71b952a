/*
 * Iterates the owner's key-to-collection map and returns each key paired with its collection after
 * that collection is passed through the owner's multimap.d. next keeps the raw collection so that
 * remove can take that entry out of the map and empty it.
 */
package app.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class WrappedAsMapEntryIterator implements Iterator {
    public final Iterator<Map.Entry> entries;
    public Collection lastCollection;
    public final WrappedAsMultimapMap owner;

    public WrappedAsMapEntryIterator(WrappedAsMultimapMap owner) {
        this.owner = owner;
        this.entries = owner.delegate.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        final Object entry = this.entries.next();
        this.lastCollection = (Collection) ((Map.Entry) entry).getValue();
        return new WrappedEntry(((Map.Entry) entry).getKey(),
        		this.owner.multimap.d(((Map.Entry) entry).getKey(),
        				(Collection) ((Map.Entry) entry).getValue()));
    }

    @Override
    public final void remove() {
        d7.e0_2.n(this.lastCollection != null, "no calls to next() since the last call to remove()");
        this.entries.remove();
        // The size is read before clear(), which would otherwise pass 0 to x_2.j.
        x_2.j(this.owner.multimap, this.lastCollection.size());
        this.lastCollection.clear();
        // Resetting to null means a second remove without a new next call sees no collection.
        this.lastCollection = null;
    }
}
