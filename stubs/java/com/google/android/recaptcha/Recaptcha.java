// Stand-in for reCAPTCHA Enterprise's entry point (com.google.android.recaptcha:recaptcha), which
// is not served here. Only the members the app calls: a client for one site key.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    /** A client issuing tokens for the given site key; fails for an empty key. */
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new RecaptchaException("Site key missing"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(application.getPackageName(), siteKey));
    }
}
