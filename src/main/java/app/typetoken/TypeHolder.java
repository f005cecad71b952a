/*
 * Captures a generic type, either from an anonymous subclass's type argument or from an explicit
 * Type. It canonicalizes the type through Gson's helpers, derives the raw class and caches the
 * hash. Equality and toString use the canonical type.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeHolder<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    public TypeHolder() {
        Type superclass = this.getClass().getGenericSuperclass();
        // A direct, non-generic subclass has a plain Class as its superclass, so there is no type
        // argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
        }
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    public TypeHolder(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares canonical types structurally with Gson, so equivalent Type
        // implementations are equal.
        return o instanceof TypeHolder && $Gson$Types.equals(this.type, ((TypeHolder)o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
