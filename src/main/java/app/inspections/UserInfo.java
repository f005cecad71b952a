package app.inspections;

import com.google.gson.Gson;

import app.api.UserPreferences;
import lineinfo.Line;

/**
 * The inspector's own settings kept in the user preferences: the line chosen for inspections
 * (stored as JSON under SELECTED_LINE_ID_KEY) and the name shown in the help mail.
 */
public final class UserInfo {
    public final UserPreferences sharedPreferences;

    public UserInfo(UserPreferences preferences) {
        this.sharedPreferences = preferences;
    }

    /** The user's full name as stored under USER_FULL_NAME_KEY, or "" when none is stored. */
    public String getFullName() {
        return sharedPreferences.getString("USER_FULL_NAME_KEY", "");
    }

    /** The selected line, or null when none has been chosen since the app started. */
    public Line getSelectedLine() {
        String json = sharedPreferences.getString("SELECTED_LINE_ID_KEY", null);
        return json == null ? null : new Gson().fromJson(json, Line.class);
    }
}
