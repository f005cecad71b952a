/*
 * Holds the navigation arguments of the account validation screen, whose one required argument is
 * the e-mail string. fromBundle reads it from a Bundle and rejects a missing or null value, and
 * getEmail reads it back. equals, hashCode and toString are all based on that single entry.
 */
package account;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AccountValidationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AccountValidationFragmentArgs fromBundle(Bundle bundle) {
        AccountValidationFragmentArgs __result = new AccountValidationFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel values with this app's
        // classes.
        bundle.setClassLoader(AccountValidationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            // A key present with a null value is refused just like a missing key, so getEmail on
            // an object built by fromBundle never returns null.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AccountValidationFragmentArgs.class != object.getClass()) {
            return false;
        }
        AccountValidationFragmentArgs that = (AccountValidationFragmentArgs) object;
        // Presence of the key is compared first, so an object without the entry differs from one
        // that holds it.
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
        // With one field, the hash is 31 plus the e-mail's hash, or exactly 31 when the e-mail is
        // null.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountValidationFragmentArgs{"
                + "email="
                + getEmail()
                + "}";
    }
}
