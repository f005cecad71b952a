/*
 * Fieldless final class; SessionEncoder casts every record it receives to this type.
 */
package app.metrics;

public final class OpaqueValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
