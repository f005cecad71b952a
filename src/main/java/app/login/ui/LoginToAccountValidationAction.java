/*
 * Navigation directions from the login form to account validation, carrying a required email
 * argument. The constructor rejects null, and the same map feeds the Bundle, equality and hashing,
 * so two instances with equal emails are equal and hash alike.
 */
package app.login.ui;

import android.os.Bundle;

import com.quadero.tmiapp.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LoginToAccountValidationAction implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public LoginToAccountValidationAction(String email, DefaultConstructorMarker marker) {
        if (email == null) {
            // Fails fast here rather than letting the null reach the destination's arguments.
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        } else {
            // Because the constructor always stores the key, getArguments always includes the email.
            this.arguments.put("email", email);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email")) {
            String email = (String) this.arguments.get("email");
            bundle.putString("email", email);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_loginFormFragment_to_accountValidationFragment;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && LoginToAccountValidationAction.class == object.getClass()) {
            LoginToAccountValidationAction that = (LoginToAccountValidationAction) object;
            // A mismatch in key presence makes the instances unequal before any value is compared.
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            } else {
                // The email comparison is null-safe: two null emails match, and one null against a
                // non-null does not.
                if (this.getEmail() != null) {
                    if (!this.getEmail().equals(that.getEmail())) {
                        return false;
                    }
                } else if (that.getEmail() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        // The hash combines the email and action id; with email hash h the result is 31 * (31 + h)
        // + actionId, and a null email counts as 0.
        hashCode = 31 * hashCode + (this.getEmail() != null ? this.getEmail().hashCode() : 0);

        return 31 * hashCode + R.id.action_loginFormFragment_to_accountValidationFragment;
    }

    @Override
    public String toString() {
        return "ActionLoginFormFragmentToAccountValidationFragment(actionId=" + R.id.action_loginFormFragment_to_accountValidationFragment + "){" + "email=" + this.getEmail() + "}";
    }
}
