/*
 * Carries the single required terms-and-conditions text argument for a navigation destination,
 * read from a Bundle and held in a map keyed by the argument name. fromBundle fills the map and
 * rejects a missing or null value, so an instance it returns holds non-null text. equals, hashCode
 * and toString are all derived from that one entry.
 */
package app.terms.text;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppTermsTextFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AppTermsTextFragmentArgs fromBundle(Bundle bundle) {
        AppTermsTextFragmentArgs appTermsTextFragmentArgs = new AppTermsTextFragmentArgs();
        // Sets the class loader before any read so the bundle's values are unparcelled with the
        // app's loader.
        bundle.setClassLoader(AppTermsTextFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages. Both throw
        // IllegalArgumentException rather than falling back to a default.
        if (!bundle.containsKey("appTermsAndConditionsText")) {
            throw new IllegalArgumentException("Required argument \"appTermsAndConditionsText\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("appTermsAndConditionsText") != null) {
            appTermsTextFragmentArgs.arguments.put("appTermsAndConditionsText", bundle.getString("appTermsAndConditionsText"));
        } else {
            throw new IllegalArgumentException("Argument \"appTermsAndConditionsText\" is marked as non-null but was passed a null value.");
        }
        return appTermsTextFragmentArgs;
    }

    public String getAppTermsAndConditionsText() {
        return (String) this.arguments.get("appTermsAndConditionsText");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AppTermsTextFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AppTermsTextFragmentArgs appTermsTextFragmentArgs = (AppTermsTextFragmentArgs) obj;
        if (this.arguments.containsKey("appTermsAndConditionsText") != appTermsTextFragmentArgs.arguments.containsKey("appTermsAndConditionsText")) {
            return false;
        }
        // Null-safe comparison of the text, reached only when both sides agree on whether the key
        // is present.
        if (getAppTermsAndConditionsText() == null ? appTermsTextFragmentArgs.getAppTermsAndConditionsText() == null : getAppTermsAndConditionsText().equals(appTermsTextFragmentArgs.getAppTermsAndConditionsText())) {
            return true;
        }
        return false;
    }

    /**
     * Example: null text gives 31; otherwise the result is 31 plus the string hash, wrapping on
     * int overflow.
     */
    public int hashCode() {
        return 31 + (getAppTermsAndConditionsText() != null ? getAppTermsAndConditionsText().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AppTermsAndConditionsTextFragmentArgs{appTermsAndConditionsText=");
        builder.append(getAppTermsAndConditionsText());
        builder.append("}");
        return builder.toString();
    }
}
