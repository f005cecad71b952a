// Stand-in for reCAPTCHA Enterprise's RecaptchaTasksClient (com.google.android.recaptcha:recaptcha),
// which is not served here. Without Google's service, a token is issued locally: it names the
// package, site key and action and carries a random nonce and the time, base64url-encoded
// ("<package>|<siteKey>|<action>|<nonce>|<millis>"), so a server stand-in can read and check it.
package com.google.android.recaptcha;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class RecaptchaTasksClient {
    private final String packageName;
    private final String siteKey;

    RecaptchaTasksClient(String packageName, String siteKey) {
        this.packageName = packageName;
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        if (action == null || action.getAction() == null || action.getAction().isEmpty()) {
            return Tasks.forException(new RecaptchaException("Invalid action"));
        }
        String payload = packageName + "|" + siteKey + "|" + action.getAction() + "|" + UUID.randomUUID() + "|"
                + System.currentTimeMillis();
        return Tasks.forResult(Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    }
}
