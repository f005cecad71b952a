/*
 * Gives the app one FirebaseAnalytics handle and forwards named events with their parameter
 * bundles to it. The handle is created once, when the class is first loaded, from the default
 * FirebaseApp's application context. Loading this class before the default FirebaseApp exists
 * makes the static initializer fail.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvents {
    public static final AnalyticsEvents INSTANCE = null;
    public static final FirebaseAnalytics firebaseAnalytics;
    /** The shared analytics instance and the lock guarding its creation. */
    private static volatile FirebaseAnalytics sharedAnalytics;
    private static final Object LOCK = new Object();

    /**
     * A null name is rejected before anything is sent; the bundle is passed on as is and may be
     * null.
     */
    public static final void logEvent(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "name");
        firebaseAnalytics.logEvent(str, bundle);
    }

    static {
        FirebaseAnalytics cached = sharedAnalytics;
        // Creates the shared analytics instance once, guarded by the holder's lock
        if (sharedAnalytics == null) {
            synchronized (LOCK) {
                if (sharedAnalytics == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    sharedAnalytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        // If creation had left the field null, this check throws instead of leaving logEvent to
        // fail later.
        FirebaseAnalytics analytics = sharedAnalytics;
        Intrinsics.checkNotNull(analytics);
        firebaseAnalytics = analytics;
    }
}
