/*
 * An input field for an email address. It sets its own hint during setupView, and isValid adds a
 * format check after the base validation, showing or clearing an error message to match the
 * result.
 */
package com.quadero.tmiapp.pre_main.common.view.sube_views.email;

import android.content.Context;
import android.util.AttributeSet;

import com.quadero.tmiapp.R;

import textinput.SubeTextInputLayout;

public class SubeTextInputLayoutTextEmail extends SubeTextInputLayout {
    //region CONSTRUCTOR
    public SubeTextInputLayoutTextEmail(Context context, AttributeSet attr) {
        super(context, attr);
    }
    //endregion
    //region OVERRIDE
    @Override
    public final void setupView() {
        super.setupView();
        // Runs after the base setup, so this hint replaces any hint the base set.
        setHint(getContext().getString(R.string.user_email_hint));
    }

    @Override
    public final boolean isValid() {
        // If the base check fails, the method returns without touching the error set here.
        if (!super.isValid()) {
            return false;
        }

        String mailForm = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$";
        // Trimmed so leading or trailing spaces don't fail the match.
        String email = editText.getText().toString().trim();
        boolean isValidEmail = email.matches(mailForm);
        // An empty string clears any earlier error once the address is valid.
        setError(isValidEmail ? "" : getResources().getString(R.string.email_format_error));
        return isValidEmail;
    }
    //endregion
}
