/*
 * An immutable map that holds one key at entries[0] and its value at entries[1]. get matches the
 * key by equals, and size is always 1.
 */
package app.common;

import java.util.Objects;

public final class SingleEntryMap extends ImmutableMapBase {
    public final transient Object[] entries;

    @Override
    public final Object get(Object obj) {
        Object[] entries = this.entries;
        // A null key returns null before the stored key is read. A null stored key or value makes
        // requireNonNull throw NullPointerException.
        if (obj == null) {
            return null;
        }
        Object entryKey = entries[0];
        Objects.requireNonNull(entryKey);
        if (entryKey.equals(obj)) {
            Object entryValue = entries[1];
            Objects.requireNonNull(entryValue);
            return entryValue;
        }
        return null;
    }

    @Override
    public final int size() {
        return 1;
    }

    public SingleEntryMap(Object[] objArr, int i) {
        this.entries = objArr;
    }
}
