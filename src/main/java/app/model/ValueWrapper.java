/*
 * Class that overrides equals and hashCode and declares no fields.
 */
package app.model;

public final class ValueWrapper {
    @Override
    public final boolean equals(Object arg1) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
