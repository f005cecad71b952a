/*
 * Set view over a map's keys. contains, isEmpty and size read the backing map live, so they
 * reflect later changes to it.
 */
package app.metrics;

import app.common.i1_2;
import java.util.Map;
import java.util.Objects;

public class KeySetView extends i1_2 {
    public final Map backingMap;

    public KeySetView(Map map) {
        super(1);
        // A null map is rejected here, so the methods below never work on null.
        Objects.requireNonNull(map);
        this.backingMap = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
