/*
 * Exposes a read-only list view over a shared array without copying it. Element i is read from
 * slot offset + 2i, so with offset 1 and i = 2 the slot is array[5]. size reports only the length
 * given at construction, whatever the array's capacity.
 */
package app.common;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableListBase {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ImmutableArrayList(Object[] array, int offset, int i) {
        this.array = array;
        this.offset = offset;
        this.length = i;
    }

    @Override
    public final Object get(int i) {
        d7.e0_2.k(i, this.length, "index");
        // Elements are stored in pairs, so the element index is doubled.
        Object obj = this.array[i + i + this.offset];
        // A null in the chosen slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
