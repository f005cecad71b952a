package forminput;

/**
 * What was typed in the sign-up form, kept while the terms page is open: SignUpClickListener
 * stores it before leaving the form and SignUpFormFragment copies it back (and clears it) when
 * the form is shown again.
 */
public final class SignUpFormInput {
    public static String email = "";
    public static String password = "";
    public static String rePassword = "";
    public static String phoneNumber = "";
    public static boolean termsAccepted = false;

    private SignUpFormInput() {
    }
}
