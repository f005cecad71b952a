// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (com.google.android.recaptcha:recaptcha),
// which is not served here: the name of the user action a token is requested for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "RecaptchaAction(action=" + action + ")";
    }
}
