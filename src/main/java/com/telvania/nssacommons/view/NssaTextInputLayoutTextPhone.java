/*
 * Phone number field limited to 10 typed characters on a numeric keyboard, with a hint and a fixed
 * helper text. validate then requires exactly ten digits. setup repeats the constructor's
 * settings, so both paths configure the field the same way.
 */
package com.telvania.nssacommons.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.quadero.tmiapp.R;

import java.util.regex.Pattern;

import app.ui.base.BaseInputLayout;

public final
class NssaTextInputLayoutTextPhone extends BaseInputLayout {

	public NssaTextInputLayoutTextPhone(Context context,
	                                    AttributeSet attrs) {
		super(context, attrs);
		// The base setup is called directly, skipping this class's override, which is why the same
		// settings follow here.
		super.setup();

		InputFilter[] filterArray = new InputFilter[1];
		// setFilters replaces any filters set earlier, so only this 10-character cap stays on the
		// field.
		filterArray[0] = new InputFilter.LengthFilter(10);
		getTextInputEditText().setFilters(filterArray);
		getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		getTextInputEditText().setSingleLine(true);
		setHint(getContext().getString(R.string.phone_number_hint));
		setHelperText("C\u00f3digo de \u00e1rea + n\u00famero de tel\u00e9fono sin 0 y 15");
	}

	@Override
	public boolean validate() {
		if (!super.validate()) return false;
		// The length filter only caps input, so validate still rejects shorter text: 1123456789
		// passes and 112345678 fails.
		Pattern passPattern = Pattern.compile("^[0-9]{10}$");
		boolean isValid = passPattern.matcher(String.valueOf(getTextInputEditText().getText())).matches();
		setError(isValid ? "" : getResources().getString(R.string.phone_number_format_error));
		return isValid;
	}

	@Override
	public void setup() {
		super.setup();
		InputFilter[] filterArray = new InputFilter[1];
		filterArray[0] = new InputFilter.LengthFilter(10);
		getTextInputEditText().setFilters(filterArray);
		getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		getTextInputEditText().setSingleLine(true);
		setHint(getContext().getString(R.string.phone_number_hint));
		setHelperText("C\u00f3digo de \u00e1rea + n\u00famero de tel\u00e9fono sin 0 y 15");
	}
}
