/*
 * Navigation directions from the login form to password recovery, carrying an optional email
 * argument. The click listener builds them with the trimmed email. The argument map drives the
 * Bundle, equality and hashing.
 */
package app.login.ui;

import android.os.Bundle;

import com.quadero.tmiapp.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LoginToPasswordRecoveryAction implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public LoginToPasswordRecoveryAction(String email, DefaultConstructorMarker marker) {
        // A null email still creates the key, so getArguments puts a null string under "email".
        this.arguments.put("email", email);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email")) {
            // The value may be null here because the constructor accepts null.
            String email = (String) this.arguments.get("email");
            bundle.putString("email", email);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_loginFormFragment_to_passwordRecoveryFragment;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && LoginToPasswordRecoveryAction.class == object.getClass()) {
            LoginToPasswordRecoveryAction that = (LoginToPasswordRecoveryAction) object;
            // Instances are unequal when only one of them holds the email key.
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            } else {
                // Emails are compared null-safely, so two nulls are equal and a null never equals
                // a non-null value.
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
        // With email hash h this yields 31 * (31 + h) + actionId; a null email contributes 0,
        // which gives 31 * 31 + actionId.
        hashCode = 31 * hashCode + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
        return 31 * hashCode + R.id.action_loginFormFragment_to_passwordRecoveryFragment;
    }

    @Override
    public String toString() {
        return "ActionLoginFormFragmentToPasswordRecoveryFragment(actionId=" + R.id.action_loginFormFragment_to_passwordRecoveryFragment + "){" + "email=" + this.getEmail() + "}";
    }
}
