// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served
// here. Only the members the app calls. Events and the user id are written to the log and kept in
// memory (getLoggedEvents) instead of being sent to Google's servers.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static volatile FirebaseAnalytics instance;

    private final Context context;
    private final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    private volatile String userId;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new Pair<>(name, copy));
        Log.i(TAG, "Logging event: " + name + " " + copy + (userId == null ? "" : " user " + userId));
    }

    public void setUserId(String id) {
        this.userId = id;
        Log.i(TAG, "Setting user id: " + id);
    }

    public String getUserId() {
        return userId;
    }

    /** The events logged in this process, oldest first. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
