/*
 * Accepts an int as valid when ModeUtil.mode maps it to a nonzero result.
 */
package app.model;

public final class EnumVerifier2 implements IntEnumVerifier {
    public static final IntEnumVerifier INSTANCE = new EnumVerifier2();

    @Override
    public final boolean isValid(int value) {
        return ModeUtil.mode(value) != 0;
    }
}
