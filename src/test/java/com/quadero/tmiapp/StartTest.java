package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.telvania.user.common.view.PremainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher's routing before anyone has logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void startWithoutSessionShowsTheLoginForm() {
        Activity shown = AppLauncher.launch();
        assertEquals(PremainActivity.class, shown.getClass());
        TextView signIn = shown.findViewById(R.id.buttonSignIn);
        assertNotNull(ScreenPrinter.describe(shown), signIn);
        assertEquals("Ingresar", signIn.getText().toString());
    }
}
