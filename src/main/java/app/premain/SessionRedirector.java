/*
 * Ends the user's session: logoutAndRedirectToLogin clears the stored tokens, marks pending steps
 * in shared preferences and restarts the app at PremainActivity in a fresh task.
 */
package app.premain;

import android.content.Context;
import android.content.Intent;

import com.telvania.user.common.view.PremainActivity;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.PremainSessionStore;

public final class SessionRedirector {
    public Context context;
    public final PremainSessionStore userInfo;

    public SessionRedirector(Context context, PremainSessionStore premainSessionStore) {
        Intrinsics.checkNotNullParameter(premainSessionStore, "userInfo");
        this.context = context;
        this.userInfo = premainSessionStore;
    }

    public final void logoutAndRedirectToLogin() {
        Timber.d("Closing session and redirecting to login");
        this.userInfo.clearTokens();
        this.userInfo.sharedPreferences.putBoolean("WITH_PENDING_STEPS_KEY", true);
        Intent intent = new Intent(this.context, PremainActivity.class);
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK together with it
        // removes the task's existing activities, so back does not return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.context.startActivity(intent);
    }
}
