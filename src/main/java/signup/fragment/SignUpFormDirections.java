package signup.fragment;

/**
 * Directions of the sign-up form. Only its type is used, as the marker argument of
 * SignUpToAccountValidationAction's constructor (callers pass null).
 */
public final class SignUpFormDirections {
    private SignUpFormDirections() {
    }
}
