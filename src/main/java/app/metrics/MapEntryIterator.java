/*
 * Walks a WrappedAsMap's backing map and yields, for each key, a KeyCollectionEntry whose value
 * the owning multimap wraps. remove drops the whole key and lowers the multimap's total by that
 * key's value count.
 */
package app.metrics;

import app.common.CommonUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    /**
     * Holds the value collection from the latest next(). remove sets it to null, so a second
     * remove without next() fails the state check.
     */
    public Collection collection;
    public final WrappedAsMap wrapped;
    public final Iterator iterator;

    public MapEntryIterator(final WrappedAsMap wrapped) {
        this.wrapped = wrapped;
        this.iterator = wrapped.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        final Map.Entry entry = (Map.Entry) this.iterator.next();
        this.collection = (Collection) entry.getValue();
        final Object key = entry.getKey();
        return new KeyCollectionEntry(key, this.wrapped.multimap.wrapCollection(key, (Collection) entry.getValue()));
    }

    @Override
    public final void remove() {
        CommonUtils.checkState(this.collection != null, "no calls to next() since the last call to remove()");
        this.iterator.remove();
        // The size is subtracted before clear: with three values the total drops by 3, whereas
        // clearing first would subtract 0.
        AbstractMultimap.decreaseSize(this.wrapped.multimap, this.collection.size());
        this.collection.clear();
        this.collection = null;
    }
}
