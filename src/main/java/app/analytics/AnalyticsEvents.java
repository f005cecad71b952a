package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import t9.e_2;

public final class AnalyticsEvents {
    public static final AnalyticsEvents INSTANCE = null;
    public static final FirebaseAnalytics firebaseAnalytics;

    public static final void logEvent(String str, Bundle bundle) {
        w.e_2.f(str, "name");
        firebaseAnalytics.a.b(null, str, bundle, false, true, null);
    }

    static {
        FirebaseAnalytics cached = x9.a_2.a;
        // Creates the shared analytics instance once, guarded by the holder's lock
        if (x9.a_2.a == null) {
            synchronized (x9.a_2.b) {
                if (x9.a_2.a == null) {
                    // The default app is only fetched when no shared instance exists yet.
                    e_2 app = e_2.c();
                    app.a();
                    x9.a_2.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        // Read the holder again rather than reusing the value taken before the lock, since another
        // thread may have set it meanwhile.
        FirebaseAnalytics analytics = x9.a_2.a;
        w.e_2.c(analytics);
        firebaseAnalytics = analytics;
    }
}
