/*
 * Checks where the launcher sends a signed-in user and what the main menu offers. Unlike the other
 * tests, this class starts one backend for the whole class and points the app's backend URL at it.
 * The app's screens are still closed after every test, so each login starts from a fresh launch.
 * Logins go through AppLauncher, which waits for the expected activity. Toolbar items are clicked
 * through the activity's shadow, and the main looper is idled so a dialog is shown before it is
 * read.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.quadero.tmiapp.common.view.MainMenuActivity;
import com.quadero.tmiapp.common.view.UserNotEnabledActivity;
import com.telvania.user.common.view.PremainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** The launcher's routing after a login, the menu's tabs and its toolbar actions. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @After
    public void closeApp() {
        // Only the screens are closed here; the one backend keeps running until the class ends, so
        // its state is shared by all the tests in this class.
        AppLauncher.closeAll();
    }
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server pick a free port, so url() is read only after start and then
        // becomes the app's backend URL.
        server = BackendServer.start(0);
        System.setProperty("tmi.backend.url", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void inspectorLandsOnTheMenuWithBothTabs() {
        // The inspector has the needed role, so the menu opens with its two tabs, validation first
        // and activity second.
        MainMenuActivity menu = AppLauncher.waitForActivity(AppLauncher.logIn("inspector@tmi.test", "Inspector1"), MainMenuActivity.class);
        TabLayout tabs = menu.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Validación", tabs.getTabAt(0).getText().toString());
        assertEquals("Mi actividad", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void userWithoutTheRoleLandsOnUserNotEnabledAndLogsOut() {
        // A user without the role lands on the not-enabled screen; logging out there returns to
        // premain, and a fresh launch starting there shows no session was kept.
        UserNotEnabledActivity notEnabled = AppLauncher.waitForActivity(AppLauncher.logIn("norole@tmi.test", "Norole123"), UserNotEnabledActivity.class);
        notEnabled.findViewById(R.id.buttonLogout).performClick();
        AppLauncher.waitForActivity(notEnabled, PremainActivity.class);
        assertEquals(PremainActivity.class, AppLauncher.launch().getClass());
    }

    @Test
    public void logoutClearsTheSession() {
        MainMenuActivity menu = AppLauncher.waitForActivity(AppLauncher.logIn("inspector@tmi.test", "Inspector1"), MainMenuActivity.class);
        // The menu's first page is awaited before the logout item is clicked, so logout runs on a
        // fully built menu.
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        shadowOf(menu).clickMenuItem(R.id.logout_item);
        AppLauncher.waitForActivity(menu, PremainActivity.class);
        assertEquals(PremainActivity.class, AppLauncher.launch().getClass());
    }

    @Test
    public void aboutShowsTheAppsVersion() throws Exception {
        MainMenuActivity menu = AppLauncher.waitForActivity(AppLauncher.logIn("inspector@tmi.test", "Inspector1"), MainMenuActivity.class);
        shadowOf(menu).clickMenuItem(R.id.about_item);
        // The about dialog is shown through the main looper, so idling it lets getLatestDialog
        // find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.textViewAppVersion);
        // The expected version is read from the package info, so the test follows whatever version
        // the build carries.
        String versionName = menu.getPackageManager().getPackageInfo(menu.getPackageName(), 0).versionName;
        assertTrue(version.getText().toString(), version.getText().toString().contains(versionName));
    }

    @Test
    public void helpWritesAMailToSupportWithTheUsersEmail() {
        MainMenuActivity menu = openHelp();
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.linearLayout).performClick();

        // The tap on the mail row starts an activity, which the shadow application records and
        // getNextStartedActivity hands back here.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:", sent.getDataString());
        assertEquals(menu.getString(R.string.main_menu_help_mail_address), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject ends with a space and the user's e-mail, and the body also holds it, so each
        // help mail carries who sent it.
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" inspector@tmi.test"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("inspector@tmi.test"));
    }

    @Test
    public void theHelpDialogRebuiltAfterARotationStillWritesTheMail() {
        // After a rotation the help dialog must be showing again, and its mail must still carry
        // the user's e-mail in the subject.
        AppLauncher.rebuild(openHelp());
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.linearLayout).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" inspector@tmi.test"));
    }

    /** Signs the inspector in, with a mail app that takes mailto: links, and opens the help dialog. */
    private static MainMenuActivity openHelp() {
        MainMenuActivity menu = AppLauncher.waitForActivity(AppLauncher.logIn("inspector@tmi.test", "Inspector1"), MainMenuActivity.class);
        // Robolectric's package manager has no mail app, so one is registered with a SENDTO filter
        // for the mailto scheme and the help intent has an activity to resolve to.
        ComponentName mail = new ComponentName("mail.client", "mail.client.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        sendTo.addDataScheme("mailto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, sendTo);
        shadowOf(menu).clickMenuItem(R.id.help_item);
        // Idling the main looper lets the help dialog appear, so callers can read it at once.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }
}
