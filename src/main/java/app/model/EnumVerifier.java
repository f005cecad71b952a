/*
 * Accepts exactly the ints 0, 1, 2 and 3 and rejects all others; callers share one INSTANCE.
 */
package app.model;

public final class EnumVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new EnumVerifier();

    @Override
    public final boolean isValidValue(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
