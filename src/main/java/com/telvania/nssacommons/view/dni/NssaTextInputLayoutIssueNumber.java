/*
 * Two configurations make a text input layout accept only an 11-digit issue number, with hint and
 * helper text. Validation first defers to the base check, then requires exactly 11 digits and
 * shows a format error otherwise.
 */
package com.telvania.nssacommons.view.dni;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.base.BaseInputLayout;

public final class NssaTextInputLayoutIssueNumber extends BaseInputLayout {
    public NssaTextInputLayoutIssueNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor runs the base setup and then applies the same digit-only, 11-character,
        // single-line configuration that setup() applies.
        super.setup();
        // The length filter blocks a 12th character, but shorter input is only rejected by
        // validate().
        getTextInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getTextInputEditText().setSingleLine(true);
        setHint(getContext().getString(com.quadero.tmiapp.R.string.issue_number_hint));
        setHelperText(getContext().getString(com.quadero.tmiapp.R.string.issue_number_helper));
    }

    @Override
    public boolean validate() {
        // A base failure returns at once, leaving whatever error the base set in place of the
        // format error.
        if (!super.validate()) {
            return false;
        }
        // Exactly 11 digits: "12345678901" passes, "1234567890" fails; the pattern is compiled on
        // every call.
        Pattern pattern = Pattern.compile("^[0-9]{11}$");
        String input = String.valueOf(getTextInputEditText().getText());
        Matcher matcher = pattern.matcher(input);
        boolean matches = matcher.matches();
        // On success an empty string is passed instead of the format error message.
        setError(matches ? "" : getResources().getString(com.quadero.tmiapp.R.string.issue_number_format_error));
        return matches;
    }

    @Override
    public void setup() {
        super.setup();
        getTextInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getTextInputEditText().setSingleLine(true);
        setHint(getContext().getString(com.quadero.tmiapp.R.string.issue_number_hint));
        setHelperText(getContext().getString(com.quadero.tmiapp.R.string.issue_number_helper));
    }
}
