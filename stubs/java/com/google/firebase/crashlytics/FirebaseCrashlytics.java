// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not
// served here. Only the members the app calls: the user id crash reports are tagged with, kept in
// memory and written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    /** Crashlytics keeps at most this many characters of a user id. */
    private static final int MAX_ID_LENGTH = 1024;

    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        String id = identifier == null ? null : identifier.trim();
        if (id != null && id.length() > MAX_ID_LENGTH) {
            id = id.substring(0, MAX_ID_LENGTH);
        }
        if (id == null ? userId != null : !id.equals(userId)) {
            userId = id;
            Log.i("FirebaseCrashlytics", "User id set to " + id);
        }
    }

    public String getUserId() {
        return userId;
    }

    /** A key/value pair crash reports carry; here written to the log. */
    public void setCustomKey(String key, String value) {
        Log.i("FirebaseCrashlytics", key + " = " + value);
    }

    /** A breadcrumb that the next crash report carries; here written to the log. */
    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    /** A caught exception reported without a crash; here written to the log. */
    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Non-fatal exception", throwable);
    }
}
