/*
 * Two configurations make a text input layout accept only a numeric document number of at most 8
 * digits, with hint and helper text. Validation first defers to the base check, then requires
 * exactly 7 or 8 digits and shows a format error otherwise.
 */
package com.telvania.nssacommons.view.dni;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.base.BaseInputLayout;

public final class NssaTextInputLayoutDocumentNumber extends BaseInputLayout {
    /**
     * The constructor runs the base setup and then applies the same digit-only, 8-character,
     * single-line configuration that setup() applies.
     */
    public NssaTextInputLayoutDocumentNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setup();
        // The length filter caps typing at 8 characters; the 7-digit minimum is enforced only in
        // validate().
        getTextInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getTextInputEditText().setSingleLine(true);
        setHint(getContext().getString(com.quadero.tmiapp.R.string.document_number_hint));
        setHelperText(getContext().getString(com.quadero.tmiapp.R.string.document_number_helper));
    }

    @Override
    public boolean validate() {
        // A base failure returns at once, leaving whatever error the base set in place of the
        // format error.
        if (!super.validate()) {
            return false;
        }
        // Accepts 7 or 8 digits only, so "1234567" and "12345678" pass and "123456" fails; the
        // pattern is compiled on every call.
        Pattern pattern = Pattern.compile("^[0-9]{7,8}$");
        String input = String.valueOf(getTextInputEditText().getText());
        Matcher matcher = pattern.matcher(input);
        boolean matches = matcher.matches();
        // On success an empty string is passed instead of the format error message.
        setError(matches ? "" : getResources().getString(com.quadero.tmiapp.R.string.document_number_format_error));
        return matches;
    }

    @Override
    public void setup() {
        super.setup();
        getTextInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getTextInputEditText().setSingleLine(true);
        setHint(getContext().getString(com.quadero.tmiapp.R.string.document_number_hint));
        setHelperText(getContext().getString(com.quadero.tmiapp.R.string.document_number_helper));
    }
}
