package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import preferences.BasePreferences;

/**
 * Shared preferences named after the context's package name with a "_user" suffix.
 */
public final class UserPreferences extends BasePreferences {

    public final SharedPreferences preferences;

    public UserPreferences(Context context) {
        super(context);
        // For package "com.example" the file is "com.example_user", which is separate from the
        // "_app" file.
        this.preferences = context.getSharedPreferences(Intrinsics.stringPlus(context.getPackageName(), "_user"), Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.preferences;
    }
}
