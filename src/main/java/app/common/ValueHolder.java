/*
 * Wrapper holding the IndexedList taken from a ValueBuilder, with equality and hashing based only
 * on that list.
 */
package app.common;

import java.util.Arrays;
import n6.n_2;
import values.ValueBuilder;

public final class ValueHolder {
    public final IndexedList value;

    public ValueHolder(ValueBuilder vb) {
        this.value = (IndexedList) vb.value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + value.hashCode(), or 31 when value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            boolean result;
            check: {
                // Only another ValueHolder can be equal, and its list is compared with this one's
                // by n_2.a.
                if (object instanceof ValueHolder) {
                    ValueHolder other = (ValueHolder)object;
                    if (n_2.a(this.value, other.value)) {
                        result = true;
                        break check;
                    }
                }

                result = false;
            }

            return result;
        }
    }
}
