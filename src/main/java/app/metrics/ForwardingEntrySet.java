/*
 * Abstract entry-set base on i1_2 whose size, isEmpty and clear read through to the y field,
 * reached by casting this to b_2. Any subclass that is not a b_2 fails those calls with
 * ClassCastException. contains is left to subclasses and decides which entries retainAll's
 * fallback keeps. Bulk removal and retention each try a primary route and switch to an
 * element-wise path if it throws UnsupportedOperationException.
 */
package app.metrics;

import d7.g0_2;
import app.common.i1_2;
import app.common.j1_2;
import app.metrics.b_2;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public abstract class ForwardingEntrySet extends i1_2 {
    @Override
    public final int size() {
        return ((b_2) this).y.size();
    }

    public ForwardingEntrySet() {
        super(1);
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final boolean isEmpty() {
        return ((b_2) this).y.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removed;
        Objects.requireNonNull(collection);
        try {
            // j1_2.l is tried first. If it throws UnsupportedOperationException, j1_2.p walks the
            // argument's iterator instead.
            removed = j1_2.l(this, collection);
        } catch (UnsupportedOperationException e) {
            removed = j1_2.p(this, collection.iterator());
        }
        return removed;
    }

    @Override
    public final void clear() {
        ((b_2) this).y.clear();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Fall back to retaining the keys of the matching entries.
            int size = collection.size();
            // Sizes the key set to avoid rehashing at load factor 0.75. For 10 entries this gives
            // (int)(10 / 0.75 + 1) = 14. Below 3 it is the size plus one, after g0_2.j sees the
            // size. At 2^30 or more it caps at Integer.MAX_VALUE.
            if (size < 3) {
                g0_2.j(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) (size / 0.75F + 1.0F);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet<>(size);
            for (Object next : collection) {
                // Only entries that this set reports as contained contribute their keys.
                // Non-entries and foreign entries are ignored, so their keys are not kept.
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            // Retention is applied to the key view reached through y.A.g(), and its result becomes
            // this call's result.
            return ((b_2) this).y.A.g().retainAll(hashSet);
        }
    }
}
