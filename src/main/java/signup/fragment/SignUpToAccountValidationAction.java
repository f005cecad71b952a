/*
 * Navigation directions from the sign-up form to the account validation screen, carrying a
 * required email argument. The email sits in an arguments map that getArguments copies into a
 * Bundle, and it drives equals, hashCode and toString along with the fixed action id.
 */
package signup.fragment;

import android.os.Bundle;

import com.quadero.tmiapp.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class SignUpToAccountValidationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match rather than instanceof, so a subclass instance never compares equal.
        if (obj != null && SignUpToAccountValidationAction.class == obj.getClass()) {
            SignUpToAccountValidationAction signUpToAccountValidationAction = (SignUpToAccountValidationAction) obj;
            if (this.arguments.containsKey("email") != signUpToAccountValidationAction.arguments.containsKey("email")) {
                return false;
            }
            return getEmail() != null ? getEmail().equals(signUpToAccountValidationAction.getEmail()) : signUpToAccountValidationAction.getEmail() == null;
        } else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_signUpFormFragment_to_accountValidationFragment;
    }

    @Override
    public int hashCode() {
        // Example: a null email gives (0 + 31) * 31 + actionId, that is 961 + actionId.
        return ((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The email is copied only if its key is in the map.
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "ActionSignUpFormFragmentToAccountValidationFragment(actionId=" + getActionId() + "){email=" + getEmail() + "}";
    }

    /**
     * The directions parameter is unused; a null email throws IllegalArgumentException, so an
     * instance always starts with an email.
     */
    public SignUpToAccountValidationAction(String str, SignUpFormDirections directions) {
        if (str != null) {
            this.arguments.put("email", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
    }
}
