package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the app's preference stores: each subclass names its SharedPreferences file, and this
 * class reads and writes entries in it.
 */
public abstract class BasePreferences {

    public final Context context;
    /** The editor of the last bulk change made directly on the preferences. */
    public SharedPreferences.Editor editor;

    public BasePreferences(Context context) {
        this.context = context;
    }

    public abstract SharedPreferences getPreferences();

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
