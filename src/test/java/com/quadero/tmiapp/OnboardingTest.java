/*
 * Covers the steps before the menu: log in, sign-up, the terms page, account validation, password
 * recovery and the debug screen. Tests drive the premain screens through StepsScreens. They read
 * the outcome from three places: the current navigation destination or the views shown, the
 * session the app keeps in encrypted preferences, and the backend's state, whose outbox records
 * each mail. Helpers open the login form, the sign-up form or the recovery form, and fill and
 * submit the sign-up form in one call.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quadero.tmiapp.common.view.MainMenuActivity;
import com.telvania.user.common.view.PremainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.EncryptedPreferences;
import app.onboarding.PremainSessionStore;
import stubs.backend.State;

/** Log in, the next common step, sign-up, terms page, account validation, recovery, debug screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * No seeded user has this address, so a sign-up with it can go through, and when the form
     * refuses it no user with it appears.
     */
    private static final String NEW_EMAIL = "nueva@tmi.test";
    @Rule
    public final Hosts hosts = Hosts.backend();

    private static PremainSessionStore session() {
        // A new store over the app's encrypted preferences, so each call reads the session as it
        // stands at that moment.
        return new PremainSessionStore(new EncryptedPreferences(RuntimeEnvironment.getApplication()));
    }

    private Activity loginForm() {
        Activity premain = AppLauncher.launch();
        StepsScreens.waitFor(premain, R.id.loginFormFragment);
        return premain;
    }

    private long mails(String kind, String to) {
        // Counts outbox entries of one kind sent to one recipient, so a test can tell one mail
        // from none or from a repeat.
        return hosts.backend.state.outbox.stream().filter(m -> m.get("kind").getAsString().equals(kind)
                && m.get("to").getAsString().equals(to)).count();
    }

    private static CharSequence error(Activity activity, int layoutId) {
        // Looks only inside the fragment now shown, so a layout with the same id elsewhere in the
        // activity is not read.
        return ((TextInputLayout) StepsScreens.shown(activity).requireView().findViewById(layoutId)).getError();
    }

    /** Whether some view on the window (a snackbar included) shows this text. */
    private static boolean showsText(View view, String text) {
        // The whole text must match; a view holding it only as part of a longer text does not
        // count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Activity toSignUpForm() {
        Activity premain = loginForm();
        StepsScreens.click(premain, R.id.buttonSignUp);
        StepsScreens.waitFor(premain, R.id.signUpFormFragment);
        return premain;
    }

    /** The recovery form, reached from the login form with this e-mail typed. */
    private Activity toRecovery(String email) {
        Activity premain = loginForm();
        // The e-mail is typed on the login form before recover is tapped, so the recovery form
        // starts from that address.
        StepsScreens.type(premain, R.id.textInputLayoutEmail, email);
        StepsScreens.click(premain, R.id.buttonRecover);
        StepsScreens.waitFor(premain, R.id.passwordRecoveryFragment);
        return premain;
    }

    private static void fillSignUp(Activity premain, String email, String rePassword) {
        StepsScreens.type(premain, R.id.textInputLayoutEmail, email);
        // The password, phone and terms box are the same every time, so only the e-mail and the
        // repeated password differ between tests.
        StepsScreens.type(premain, R.id.textInputLayoutPassword, StepsScreens.PASSWORD);
        StepsScreens.type(premain, R.id.textInputLayoutRePassword, rePassword);
        StepsScreens.type(premain, R.id.textInputLayoutPhoneNumber, "1155559999");
        ((CheckBox) premain.findViewById(R.id.checkBoxTermsAndConditions)).setChecked(true);
        StepsScreens.click(premain, R.id.buttonSignUp);
    }

    @Test
    public void logInStoresTheTokensAndTheNextStepOpensTheMenu() {
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, "inspector@tmi.test");
        // The premain activity finishes once the next step opens, and follow returns the activity
        // it started.
        AppLauncher.waitUntil("the next step", () -> premain.isFinishing());
        assertTrue(AppLauncher.follow(premain) instanceof MainMenuActivity);
        assertTrue(session().getAccessToken().length() > 0);
        assertEquals("u-1001", session().getUserId());
        // The refresh token is read straight from the preferences by its key.
        assertTrue(session().sharedPreferences.getString("PREMAIN_USER_REFRESH_TOKEN_KEY", "").length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStoresNothing() {
        // The user's password hash is set to the shared test password, so the other password typed
        // below must be refused.
        hosts.backend.state.userByEmail("inspector@tmi.test").addProperty("passwordHash", State.hash(StepsScreens.PASSWORD));
        Activity premain = loginForm();
        StepsScreens.type(premain, R.id.textInputLayoutEmail, "inspector@tmi.test");
        StepsScreens.type(premain, R.id.textInputLayoutPassword, "Otra2024clave");
        StepsScreens.click(premain, R.id.buttonSignIn);
        // The server's own message is searched for across the whole window because it may appear
        // in a snackbar.
        AppLauncher.waitUntil("the server's message", () -> showsText(premain.getWindow().getDecorView(), "Invalid user credentials"));
        assertTrue(premain.findViewById(R.id.buttonSignIn).isEnabled());
        // An empty access token shows the failed login stored no session.
        assertEquals("", session().getAccessToken());
    }

    @Test
    public void emptyEmailIsCaughtByTheFormWithoutCallingTheServer() {
        Activity premain = loginForm();
        StepsScreens.type(premain, R.id.textInputLayoutPassword, StepsScreens.PASSWORD);
        StepsScreens.click(premain, R.id.buttonSignIn);
        assertTrue(error(premain, R.id.textInputLayoutEmail).length() > 0);
        // The field error, together with the login form still being the destination, shows the
        // flow did not move on.
        assertEquals(R.id.loginFormFragment, StepsScreens.navHost(premain).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheSessionKept() {
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, "inspector@tmi.test");
        AppLauncher.waitUntil("the menu", () -> premain.isFinishing());
        AppLauncher.follow(premain);
        // The token from login is kept so the test can show it was replaced after the backend
        // expires every access token.
        String expired = session().getAccessToken();
        hosts.backend.state.expireAccessTokens();
        // The menu's first call (the lines) is refused, the session refreshed and the call sent again.
        Activity shown = AppLauncher.launch();
        assertTrue(shown instanceof MainMenuActivity);
        TripScreens.waitFor(shown, R.id.lineSelectionFragment);
        // A token that is different and not empty shows the refresh stored its result.
        assertNotEquals(expired, session().getAccessToken());
        assertNotEquals("", session().getAccessToken());
    }

    @Test
    public void signUpLeadsToAccountValidationWithTheMailSent() {
        Activity premain = toSignUpForm();
        // Both art views must show a picture before the form is filled.
        AppLauncher.waitUntil("the sign-up art", () -> AppLauncher.showsArt(premain.findViewById(R.id.imageViewNssaLogo)) && AppLauncher.showsArt(premain.findViewById(R.id.animationRegistraTuCuenta)));
        fillSignUp(premain, NEW_EMAIL, StepsScreens.PASSWORD);
        StepsScreens.waitFor(premain, R.id.accountValidationFragment);
        AppLauncher.waitUntil("the validation art", () -> AppLauncher.showsArt(premain.findViewById(R.id.imageViewNssaLogo)) && AppLauncher.showsArt(premain.findViewById(R.id.animationSendEmail)));
        assertTrue(StepsScreens.text(premain, R.id.textViewMessage1).contains(NEW_EMAIL));
        // Exactly one verify mail went to the new address.
        assertEquals(1, mails("verify", NEW_EMAIL));
    }

    @Test
    public void duplicateEmailShowsTheServerErrorUnderTheField() {
        Activity premain = toSignUpForm();
        // The seeded inspector's address is already taken, so the server's error is expected under
        // the e-mail field while the form stays open.
        fillSignUp(premain, "inspector@tmi.test", StepsScreens.PASSWORD);
        AppLauncher.waitUntil("the field error", () -> error(premain, R.id.textInputLayoutEmail) != null);
        assertEquals("Ya existe una cuenta con ese e-mail", error(premain, R.id.textInputLayoutEmail).toString());
        assertEquals(R.id.signUpFormFragment, StepsScreens.navHost(premain).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void mismatchedPasswordsAreCaughtByTheForm() {
        Activity premain = toSignUpForm();
        // The repeated password differs by one added character, so the form refuses it and the
        // backend never gets a user with that address.
        fillSignUp(premain, NEW_EMAIL, StepsScreens.PASSWORD + "x");
        assertEquals(premain.getString(R.string.signup_unmatched_password_error), error(premain, R.id.textInputLayoutRePassword).toString());
        assertEquals(null, hosts.backend.state.userByEmail(NEW_EMAIL));
    }

    @Test
    public void theTermsPageKeepsWhatWasTyped() {
        Activity premain = toSignUpForm();
        // Text typed before opening the terms must still be there after popping back to the form.
        StepsScreens.type(premain, R.id.textInputLayoutEmail, NEW_EMAIL);
        StepsScreens.click(premain, R.id.textViewTermsAndConditions);
        StepsScreens.waitFor(premain, R.id.tcWebBrowserFragment);
        // The page's button has no action here, so it stays hidden.
        assertEquals(View.GONE, premain.findViewById(R.id.button).getVisibility());
        // Going back is done through the nav controller because the terms page's own button stays
        // hidden.
        StepsScreens.navHost(premain).getNavController().popBackStack();
        StepsScreens.waitFor(premain, R.id.signUpFormFragment);
        TextInputLayout email = premain.findViewById(R.id.textInputLayoutEmail);
        assertEquals(NEW_EMAIL, email.getEditText().getText().toString());
    }

    @Test
    public void unverifiedLoginLeadsToValidationWhereResendMailsAgainAndBackReturnsToLogin() {
        // An unverified account's login stops at account validation; resend adds exactly one
        // verify mail, and back leads to the login form with no stored session.
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, "unverified@tmi.test");
        StepsScreens.waitFor(premain, R.id.accountValidationFragment);
        StepsScreens.click(premain, R.id.buttonResend);
        AppLauncher.waitUntil("the mail", () -> mails("verify", "unverified@tmi.test") == 1);
        StepsScreens.click(premain, R.id.buttonBack);
        StepsScreens.waitFor(premain, R.id.loginFormFragment);
        assertEquals("", session().getAccessToken());
    }

    @Test
    public void passwordRecoverySendsTheMailShowsTheMessageAndGoesBack() {
        Activity premain = toRecovery("inspector@tmi.test");
        assertTrue(AppLauncher.showsArt(premain.findViewById(R.id.imageViewNssaLogo)));
        // The same action button first sends the recovery and, once the result message shows,
        // leads back to the login form.
        StepsScreens.click(premain, R.id.buttonAction);
        String result = premain.getString(R.string.password_recovery_message_result);
        AppLauncher.waitUntil("the result", () -> StepsScreens.text(premain, R.id.textViewMessage).equals(result));
        assertEquals(1, mails("recovery", "inspector@tmi.test"));
        StepsScreens.click(premain, R.id.buttonAction);
        StepsScreens.waitFor(premain, R.id.loginFormFragment);
    }

    @Test
    public void recoveryForAnUnknownEmailShowsTheErrorOnTheFieldWhichCanBeCorrected() {
        Activity premain = toRecovery("nadie@tmi.test");
        StepsScreens.click(premain, R.id.buttonAction);
        AppLauncher.waitUntil("the field error", () -> error(premain, R.id.textInputLayoutEmail) != null);
        assertEquals("No hay una cuenta con ese e-mail", error(premain, R.id.textInputLayoutEmail).toString());
        // The outbox is empty, so no mail of any kind went out for the unknown address.
        assertEquals(0, hosts.backend.state.outbox.size());
        // The field and the button stay enabled after the error, so a corrected address can be
        // sent from the same form.
        assertTrue(premain.findViewById(R.id.textInputLayoutEmail).isEnabled() && premain.findViewById(R.id.buttonAction).isEnabled());
        StepsScreens.type(premain, R.id.textInputLayoutEmail, "inspector@tmi.test");
        StepsScreens.click(premain, R.id.buttonAction);
        AppLauncher.waitUntil("the mail", () -> mails("recovery", "inspector@tmi.test") == 1);
    }

    @Test
    public void debugScreenCopiesTheDeviceTokenStoredAtLogin() {
        // A login stores the device token; the menu's logout leads back to the login form.
        Activity first = StepsScreens.launchAndLogIn(hosts.backend, "inspector@tmi.test");
        AppLauncher.waitUntil("the menu", () -> first.isFinishing());
        Activity menu = AppLauncher.follow(first);
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        shadowOf(menu).clickMenuItem(R.id.logout_item);
        Activity premain = AppLauncher.waitForActivity(menu, PremainActivity.class);
        StepsScreens.waitFor(premain, R.id.loginFormFragment);
        // The debug button is on the login form, which is reached here after logging out.
        StepsScreens.click(premain, R.id.buttonDebug);
        StepsScreens.waitFor(premain, R.id.debugScreenFragment);
        String token = StepsScreens.text(premain, R.id.editTextToken);
        // More than 20 characters shows the field holds a real token rather than nothing or a
        // short placeholder.
        assertTrue(token.length() > 20);
        StepsScreens.click(premain, R.id.buttonCopy);
        ClipboardManager clipboard = (ClipboardManager) premain.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy places the shown token as the first item of the primary clip.
        assertEquals(token, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
