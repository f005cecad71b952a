package app.metrics;

/**
 * Instances can't be used as map keys or in equality checks, because both methods throw.
 */
public final class StubKeyC {
    // Not supported: always throws.
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    // Not supported: always throws.
    @Override
    public final int hashCode() {
        throw null;
    }

}
