// Stand-in for reCAPTCHA Enterprise's RecaptchaException (com.google.android.recaptcha:recaptcha),
// which is not served here.
package com.google.android.recaptcha;

public final class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
