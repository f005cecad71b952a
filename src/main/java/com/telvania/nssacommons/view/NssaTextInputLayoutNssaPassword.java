/*
 * Password input field with hidden text and a visibility toggle. Two boolean layout attributes
 * configure it: one marks it as a repeat field, the other asks for the format rules as helper
 * text. validate runs the base checks first, then a strength pattern on the raw, untrimmed text.
 */
package com.telvania.nssacommons.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;

import com.quadero.tmiapp.R;

import java.util.regex.Pattern;

import app.api.AttrIds;

import app.ui.base.BaseInputLayout;

public final
class NssaTextInputLayoutNssaPassword extends BaseInputLayout {

	public NssaTextInputLayoutNssaPassword(Context context,
	                                       AttributeSet attrs) {
		super(context, attrs);
		setup();

		getTextInputEditText().setInputType(InputType.TYPE_CLASS_TEXT
		                                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		setEndIconMode(END_ICON_PASSWORD_TOGGLE);
		setStartIconDrawable(R.drawable.ic_vpn_key);

		TypedArray ta = getContext().obtainStyledAttributes(attrs,
		                                                    AttrIds.attrIds,
		                                                    0,
		                                                    0);
		// The indices are positions in AttrIds.attrIds, and an attribute missing from the layout
		// reads as false.
		boolean showPasswordFormatError = ta.getBoolean(1, false);
		boolean isRepeatPassword = ta.getBoolean(0, false);
		// Both values are read before the recycle, because the typed array must not be used once
		// it is recycled.
		ta.recycle();
		Resources resources = getResources();
		int hintRes;
		// A repeat field gets its own hint and never the helper text, even when the format flag is
		// set.
		if (isRepeatPassword) {
			hintRes = R.string.re_password_hint;
		} else {
			if (showPasswordFormatError) {
				setHelperText(getResources().getString(R.string.password_format_error));
			}
			hintRes = R.string.password_hint;
		}
		setHint(resources.getString(hintRes));
	}

	@Override
	public boolean validate() {
		if (!super.validate()) return false;
		// Requires at least 8 characters with a digit, a lowercase and an uppercase letter, so
		// Passw0rd passes and password1 fails for lack of an uppercase letter.
		Pattern passPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{8,}$");
		boolean isValid = passPattern.matcher(String.valueOf(getTextInputEditText().getText())).matches();
		setError(isValid ? "" : getResources().getString(R.string.password_format_error));
		return isValid;
	}
}
