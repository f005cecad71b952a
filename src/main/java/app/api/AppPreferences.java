package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import preferences.BasePreferences;

/**
 * Shared preferences named after the context's package name with an "_app" suffix.
 */
public final class AppPreferences extends BasePreferences {

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        super(context);
        // For package "com.example" the file is "com.example_app".
        this.preferences = context.getSharedPreferences(Intrinsics.stringPlus(context.getPackageName(), "_app"), Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.preferences;
    }
}
