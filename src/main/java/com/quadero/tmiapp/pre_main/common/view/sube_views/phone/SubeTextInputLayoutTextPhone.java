/*
 * An input field for a phone number. It sets its own hint in setupView, and isValid requires the
 * base check to pass before it accepts exactly ten digits, showing or clearing an error message to
 * match.
 */
package com.quadero.tmiapp.pre_main.common.view.sube_views.phone;

import android.content.Context;
import android.util.AttributeSet;

import com.quadero.tmiapp.R;

import textinput.SubeTextInputLayout;

public class SubeTextInputLayoutTextPhone extends SubeTextInputLayout {
    //region CONSTRUCTOR
    public SubeTextInputLayoutTextPhone(Context context, AttributeSet attr) {
        super(context, attr);
    }
    //endregion
    //region OVERRIDE
    @Override
    public final void setupView() {
        super.setupView();
        setHint(getContext().getString(R.string.phone_number_hint));
    }

    @Override
    public final boolean isValid() {
        // If the base check fails, the method returns without changing the error set here.
        if (!super.isValid()) {
            return false;
        }

        // Exactly ten digits: "1123456789" passes, while "+541123456789", spaces or dashes fail.
        String phoneForm = "^[0-9]{10}$";
        // Not trimmed, so surrounding spaces fail the match.
        String phone = editText.getText().toString();
        boolean isValidPhone = phone.matches(phoneForm);
        // An empty string clears the error when the number is valid.
        setError(isValidPhone ? "" : getResources().getString(R.string.phone_format_error));
        return isValidPhone;
    }
    //endregion
}
