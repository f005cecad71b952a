/*
 * Drives the DNI identity step end to end under Robolectric. Each test logs one user in against
 * the backend started by the Hosts rule and moves from the intro screen to the reading screen. It
 * then either feeds a barcode image as the back camera's frame or types the document's fields by
 * hand. The outcome is read twice: from the result screen's message, and from the first pending
 * step the backend now records for that user. The camera is granted before each test, and the
 * frame property is cleared after each one, because system properties last for the whole JVM.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The DNI check, by its PDF417 barcode through the back camera or by hand. */
@RunWith(RobolectricTestRunner.class)
public class DniCheckTest {
    /**
     * Every test logs in as this user, and the pending-step assertions read this same user's
     * record back from the backend state.
     */
    private static final String USER = "identity@tmi.test";
    @Rule
    public final Hosts hosts = Hosts.backend();

    /**
     * Robolectric resets shadow state between tests, so the camera permission and the camera
     * feature are granted again before each one.
     */
    @Before
    public void grantCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    @After
    public void clearFrames() {
        // Only the barcode test sets this property; clearing it keeps any later test in the same
        // JVM from picking up that frame.
        System.clearProperty("camera.frames.back");
    }

    /**
     * Logs in, taps continue on the intro screen and returns the same activity once the reading
     * screen is shown; the other helpers and tests start from that screen.
     */
    private Activity toReading() {
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, USER);
        StepsScreens.waitFor(premain, R.id.dniQrCodeIntroFragment);
        StepsScreens.click(premain, R.id.buttonContinue);
        StepsScreens.waitFor(premain, R.id.dniQrCodeReadingFragment);
        return premain;
    }

    /**
     * Opens the manual form from the reading screen and submits it; gender and date are set
     * straight on their views, the gender through setText with filtering off so the dropdown list
     * does not open.
     */
    private void fillByHand(Activity premain, String number, String issueNumber, String gender, String issueDate) {
        StepsScreens.click(premain, R.id.buttonManualInput);
        StepsScreens.waitFor(premain, R.id.dniQrCodeManualInputFragment);
        StepsScreens.type(premain, R.id.textInputLayoutDocumentNumber, number);
        StepsScreens.type(premain, R.id.textInputLayoutIssueNumber, issueNumber);
        ((AutoCompleteTextView) premain.findViewById(R.id.textInputEditTextGender)).setText(gender, false);
        ((EditText) premain.findViewById(R.id.textInputEditTextDate)).setText(issueDate);
        StepsScreens.click(premain, R.id.buttonSignUp);
    }

    /**
     * Success means the message names both the expected person and the document number, and the
     * selfie validation is now first among the user's pending steps; the primary action then leads
     * to the selfie intro.
     */
    private void assertValidatedThenBackToTheHub(Activity premain) {
        StepsScreens.waitFor(premain, R.id.dniQrCodeResultFragment);
        String message = StepsScreens.text(premain, R.id.textViewMessage);
        assertTrue(message, message.contains("JUAN CARLOS PEREZ") && message.contains("30555666"));
        assertEquals("REQUIRES_RENAPER_SELFIE_VALIDATION", hosts.backend.state.userByEmail(USER).getAsJsonArray("pending").get(0).getAsString());
        // The hub sends the user on to the next pending step, the selfie.
        StepsScreens.click(premain, R.id.buttonPrimaryAction);
        StepsScreens.waitFor(premain, R.id.selfieIntroFragment);
    }

    @Test
    public void aBarcodeFrameIsReadAndValidated() throws Exception {
        // The PNG comes from the test resources; going through toURI gives a file path without URL
        // escapes.
        File frame = new File(getClass().getResource("/camera/dni_juan_perez.png").toURI());
        System.setProperty("camera.frames.back", frame.getPath());
        assertValidatedThenBackToTheHub(toReading());
    }

    @Test
    public void validDataTypedByHandAreValidated() {
        Activity premain = toReading();
        fillByHand(premain, "30555666", "00512345678", "Masculino", "10/06/2015");
        assertValidatedThenBackToTheHub(premain);
    }

    @Test
    public void aFutureDateIsRefusedAndAnUnknownPersonShownWithRetry() {
        Activity premain = toReading();
        fillByHand(premain, "30999888", "00512345678", "Masculino", "10/06/2999");
        assertEquals(R.id.dniQrCodeManualInputFragment, StepsScreens.navHost(premain).getNavController().getCurrentDestination().getId());

        ((EditText) premain.findViewById(R.id.textInputEditTextDate)).setText("10/06/2015");
        StepsScreens.click(premain, R.id.buttonSignUp);
        StepsScreens.waitFor(premain, R.id.dniQrCodeResultFragment);
        assertEquals("No encontramos a esa persona", StepsScreens.text(premain, R.id.textViewMessage));
        StepsScreens.click(premain, R.id.buttonPrimaryAction);
        StepsScreens.waitFor(premain, R.id.dniQrCodeIntroFragment);
        assertEquals("REQUIRES_RENAPER_DATA_VALIDATION", hosts.backend.state.userByEmail(USER).getAsJsonArray("pending").get(0).getAsString());
    }

    @Test
    public void aPersonWithAnAccountAlreadyIsSentToCustomerSupport() {
        // This document already belongs to an account, so the result names that case and the
        // secondary action opens the customer support page.
        Activity premain = toReading();
        fillByHand(premain, "30111222", "00598765432", "Femenino", "22/03/2016");
        StepsScreens.waitFor(premain, R.id.dniQrCodeResultFragment);
        assertEquals("Esa persona ya tiene una cuenta", StepsScreens.text(premain, R.id.textViewMessage));
        StepsScreens.click(premain, R.id.buttonSecondaryAction);
        StepsScreens.waitFor(premain, R.id.customerSupportWebBrowserFragment);
    }
}
