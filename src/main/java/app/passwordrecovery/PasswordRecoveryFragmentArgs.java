/*
 * Holds the password recovery fragment's navigation arguments, read from a Bundle, and compares,
 * hashes and prints them by the single email entry.
 */
package app.passwordrecovery;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PasswordRecoveryFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static PasswordRecoveryFragmentArgs fromBundle(Bundle bundle) {
        PasswordRecoveryFragmentArgs __result = new PasswordRecoveryFragmentArgs();
        // Sets the class loader before reading, so the bundle can unparcel its contents.
        bundle.setClassLoader(PasswordRecoveryFragmentArgs.class.getClassLoader());
        // The key must be present, but its value may be null; a bundle whose email maps to null
        // still passes.
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PasswordRecoveryFragmentArgs.class != object.getClass()) {
            return false;
        }
        PasswordRecoveryFragmentArgs that = (PasswordRecoveryFragmentArgs) object;
        // Key presence is compared separately because getEmail returns null both for a missing key
        // and for a stored null.
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null email gives 31 * 1 + 0 = 31; otherwise 31 plus the string's hash,
        // consistent with equals treating two null emails as equal.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PasswordRecoveryFragmentArgs{"
                + "email=" + getEmail()
                + "}";
    }
}
