/*
 * Read-only set backed by a map and a list of the same keys. Membership is answered by a map
 * lookup, while iteration and array copies walk the list in its order.
 */
package app.model;

import java.util.Iterator;
import java.util.Objects;

public final class MapKeySetView extends AbstractImmutableSet {
    public final transient MapBase map;
    public final transient ImmutableList values;

    public MapKeySetView(MapBase map, ImmutableList immutableList) {
        this.map = map;
        this.values = immutableList;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // A key whose map value is null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override // app.model.AbstractImmutableSet
    public final int copyIntoArray(Object[] objArr, int i) {
        return this.values.copyIntoArray(objArr, i);
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        // Iteration starts at index 0 of the list, not of the map.
        return this.values.listIterator(0);
    }

    @Override // java.util.AbstractCollection, app.model.ImmutableCollection, java.util.Collection, java.util.Set
    public final int size() {
        Objects.requireNonNull((ImmutableMap) this.map);
        return 1;
    }
}
