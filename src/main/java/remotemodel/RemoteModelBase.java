/*
 * Base type for remote models whose hashing, equality and text form ignore instance state and use
 * three null values instead.
 */
package remotemodel;

import g4.r_2;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Objects;

import n6.n_2;

public abstract class RemoteModelBase {

    static {
        new EnumMap<>(wb.a_2.class);
        new EnumMap<>(wb.a_2.class);
    }

    @Override
    public int hashCode() {
        // Hashes a fixed array of three nulls, so every instance returns the same hash code.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public String toString() {
        r_2 result = new r_2("RemoteModel", 11);
        result.q("modelName", null);
        result.q("baseModel", null);
        result.q("modelType", null);
        return result.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteModelBase)) {
            return false;
        }
        // Any other RemoteModelBase reaches this point; the result depends only on n_2.a applied
        // to null pairs, never on either object's fields.
        Objects.requireNonNull((RemoteModelBase) obj);
        return n_2.a(null, null) && n_2.a(null, null) && n_2.a(null, null);
    }
}
