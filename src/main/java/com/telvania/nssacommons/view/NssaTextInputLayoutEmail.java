/*
 * Email input field whose constructor and setup both apply single-line text, an email icon and a
 * hint. validate accepts text only after the base checks pass and the trimmed text matches a
 * simple address pattern.
 */
package com.telvania.nssacommons.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quadero.tmiapp.R;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import app.ui.base.BaseInputLayout;

public final
class NssaTextInputLayoutEmail extends BaseInputLayout {

	/**
	 * Calls the base setup directly, not this class's override, and so repeats the override's
	 * three settings itself.
	 */
	public NssaTextInputLayoutEmail(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setup();

		getTextInputEditText().setSingleLine(true);
		setStartIconDrawable(R.drawable.ic_email);
		setHint(getContext().getString(R.string.user_email_hint));
	}

	@Override
	public boolean validate() {
		if (!super.validate()) return false;
		Pattern emailPattern =
				Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$");

		// Leading and trailing spaces and control characters are ignored.
		String input = String.valueOf(getTextInputEditText().getText()).trim();
		boolean isValid = emailPattern.matcher(input).matches();
		setError(isValid ? "" : getResources().getString(R.string.user_email_format_error));
		return isValid;
	}

	@Override
	public void setup() {
		super.setup();

		getTextInputEditText().setSingleLine(true);
		setStartIconDrawable(R.drawable.ic_email);
		setHint(getContext().getString(R.string.user_email_hint));
	}

	@Override
	public String getInput() {
		// The returned text is trimmed as well, so surrounding spaces do not reach callers.
		return StringsKt.trim((String) super.getInput()).toString();
	}
}
