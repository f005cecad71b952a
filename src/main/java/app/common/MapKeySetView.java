/*
 * Presents the keys of one of three map-like accessors as a java.util.Set, with kind choosing the
 * accessor type. Each method switches on kind, casts source and delegates. size, contains and
 * clear go straight to the accessor. iterator and remove first ask for backingMap and use that
 * map's key set when it exists; otherwise they fall back to the accessor's own iterator or
 * removeAndGet. Other Set operations come from AbstractSet on top of iterator and size, so add
 * throws UnsupportedOperationException. Changes made through the view act on the accessor itself.
 */
package app.common;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends AbstractSet {
    public final Object source;
    /**
     * 0 means ValueEnum and 1 means app.metrics.ElementAccessor. Any other value means
     * app.telemetry.SetAccessor. Only the constructors set it.
     */
    public final int kind;

    public MapKeySetView(ValueEnum valueEnum) {
        this.kind = 0;
        this.source = valueEnum;
    }

    public MapKeySetView(app.metrics.ElementAccessor elementAccessor) {
        this.kind = 1;
        this.source = elementAccessor;
    }

    public MapKeySetView(app.telemetry.SetAccessor setAccessor) {
        this.kind = 2;
        this.source = setAccessor;
    }

    @Override
    public final void clear() {
        // Values of kind other than 0 and 1 fall to the SetAccessor case, which matches the
        // constructor that sets 2.
        switch (this.kind) {
            case 0:
                ((ValueEnum) this.source).clear();
                return;
            case 1:
                ((app.metrics.ElementAccessor) this.source).clear();
                return;
            default:
                ((app.telemetry.SetAccessor) this.source).clear();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Membership is decided by the accessor's containsKey, so the set holds exactly
                // the accessor's keys.
                return ((ValueEnum) this.source).containsKey(obj);
            case 1:
                return ((app.metrics.ElementAccessor) this.source).containsKey(obj);
            default:
                return ((app.telemetry.SetAccessor) this.source).containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                ValueEnum valueEnum = (ValueEnum) source;
                Map<Object, Object> backingMap = valueEnum.backingMap();
                // With a backing map the iterator comes from that map's key set, so removing
                // through it acts on the map. Without one, a ValueIterator is built over the
                // accessor, starting from 0.
                return backingMap != null ? backingMap.keySet().iterator() : new ValueIterator(valueEnum, 0);
            case 1:
                app.metrics.ElementAccessor elementAccessor = (app.metrics.ElementAccessor) source;
                Map<Object, Object> backingMap2 = elementAccessor.backingMap();
                return backingMap2 != null ? backingMap2.keySet().iterator() : new app.metrics.IndexedAccessor(elementAccessor, 0);
            default:
                app.telemetry.SetAccessor setAccessor = (app.telemetry.SetAccessor) source;
                Map<Object, Object> backingMap3 = setAccessor.backingMap();
                return backingMap3 != null ? backingMap3.keySet().iterator() : new app.telemetry.EntryIterator(setAccessor, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean result;
        int i = this.kind;
        // found starts as true and is cleared only when removeAndGet returns the ABSENT sentinel.
        boolean found = true;
        switch (i) {
            case 0:
                Map<Object, Object> backingMap = ((ValueEnum) this.source).backingMap();
                if (backingMap == null) {
                    ValueEnum valueEnum = (ValueEnum) this.source;
                    Object removed = valueEnum.removeAndGet(obj);
                    // The result is compared by identity with ABSENT rather than with null. A key
                    // whose stored value is null therefore still counts as removed and gives true.
                    if (ValueEnum.ABSENT != removed) {
                        return found;
                    }
                    found = false;
                    return found;
                }
                // With a backing map, the key set's own remove returns true only if the key was
                // present, and it removes the whole entry.
                result = backingMap.keySet().remove(obj);
                return result;
            case 1:
                Map<Object, Object> backingMap2 = ((app.metrics.ElementAccessor) this.source).backingMap();
                if (backingMap2 == null) {
                    app.metrics.ElementAccessor elementAccessor = (app.metrics.ElementAccessor) this.source;
                    Object removed2 = elementAccessor.removeAndGet(obj);
                    // Uses the same sentinel check as kind 0, against ElementAccessor.ABSENT.
                    if (app.metrics.ElementAccessor.ABSENT != removed2) {
                        return found;
                    }
                    found = false;
                    return found;
                }
                result = backingMap2.keySet().remove(obj);
                return result;
            default:
                Map<Object, Object> backingMap3 = ((app.telemetry.SetAccessor) this.source).backingMap();
                if (backingMap3 == null) {
                    app.telemetry.SetAccessor setAccessor = (app.telemetry.SetAccessor) this.source;
                    Object removed3 = setAccessor.removeAndGet(obj);
                    // Uses the same sentinel check as kind 0, against SetAccessor.ABSENT.
                    if (app.telemetry.SetAccessor.ABSENT != removed3) {
                        return found;
                    }
                    found = false;
                    return found;
                }
                result = backingMap3.keySet().remove(obj);
                return result;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // The size comes from the accessor, so it matches the number of keys iterator
                // yields only as far as the accessor keeps the two consistent.
                return ((ValueEnum) this.source).size();
            case 1:
                return ((app.metrics.ElementAccessor) this.source).size();
            default:
                return ((app.telemetry.SetAccessor) this.source).size();
        }
    }
}
