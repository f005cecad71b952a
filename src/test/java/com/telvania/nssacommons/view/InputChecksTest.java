package com.telvania.nssacommons.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.quadero.tmiapp.R;
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutDocumentNumber;
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutIssueNumber;

import app.ui.base.BaseInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The form fields' own checks, which sign-up, login and the DNI form rest on. */
@RunWith(RobolectricTestRunner.class)
public class InputChecksTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static boolean check(BaseInputLayout field, String text) {
        field.setText(text);
        return field.validate();
    }

    @Test
    public void passwordNeedsEightCharactersWithDigitLowerAndUpperCase() {
        NssaTextInputLayoutNssaPassword password = new NssaTextInputLayoutNssaPassword(context, null);
        assertTrue(check(password, "Abcdefg1"));
        assertFalse(check(password, "abcdefg1"));
        assertFalse(check(password, "Abcdef1"));
        assertFalse(check(password, "Abcdefgh"));
        assertEquals(context.getString(R.string.password_format_error), String.valueOf(password.getError()));
        assertFalse(check(password, ""));
    }

    @Test
    public void repeatPasswordFieldShowsItsOwnHint() {
        NssaTextInputLayoutNssaPassword repeat = new NssaTextInputLayoutNssaPassword(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.isRepeatPassword, "true").build());
        assertEquals(context.getString(R.string.re_password_hint), String.valueOf(repeat.getHint()));
    }

    @Test
    public void emailIsCheckedTrimmed() {
        NssaTextInputLayoutEmail email = new NssaTextInputLayoutEmail(context, null);
        assertTrue(check(email, "  inspector@tmi.test "));
        assertEquals("inspector@tmi.test", email.getInput());
        assertFalse(check(email, "inspector@tmi"));
        assertFalse(check(email, ""));
    }

    @Test
    public void phoneAndDniNumbersNeedTheirDigits() {
        assertTrue(check(new NssaTextInputLayoutTextPhone(context, null), "1155550001"));
        assertFalse(check(new NssaTextInputLayoutTextPhone(context, null), "115555000"));
        assertTrue(check(new NssaTextInputLayoutDocumentNumber(context, null), "3055566"));
        assertFalse(check(new NssaTextInputLayoutDocumentNumber(context, null), "305556"));
        assertTrue(check(new NssaTextInputLayoutIssueNumber(context, null), "00512345678"));
        assertFalse(check(new NssaTextInputLayoutIssueNumber(context, null), "0051234567"));
    }
}
