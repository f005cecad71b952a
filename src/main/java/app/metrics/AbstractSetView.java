/*
 * Gives set views value equality: another Set is equal when the sizes match and this view contains
 * all of its elements, and the hash comes from CollectionUtil.hashCodeOf.
 */
package app.metrics;

import app.common.CollectionUtil;
import java.util.Set;

public abstract class AbstractSetView extends CollectionBase implements Set {
    public transient ImmutableListBase asList;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        final Set set = (Set) o;
        boolean equal;
        try {
            // Size is compared first, so sizes 3 and 4 return false without any containment scan.
            if (this.size() == set.size() && this.containsAll(set)) {
                equal = true;
            } else {
                equal = false;
            }
            return equal;
        } catch (NullPointerException | ClassCastException ex) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return CollectionUtil.hashCodeOf(this);
    }

}
