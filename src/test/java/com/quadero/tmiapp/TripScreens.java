package com.quadero.tmiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.quadero.tmiapp.common.view.MainMenuActivity;

import org.robolectric.RuntimeEnvironment;

import stubs.cardserver.SimulatedCard;

/** Test helper for the main menu's screens: logging in as the inspector, the trip-validation host. */
final class TripScreens {
    private TripScreens() {
    }

    /** Starts the app, logs in as the data file's inspector and returns the main menu it opens. */
    static Activity menu() {
        // An inspector's phone has NFC, switched on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        return AppLauncher.waitForActivity(AppLauncher.logIn("inspector@tmi.test", "Inspector1"), MainMenuActivity.class);
    }

    /** The main menu's first page: the trip-validation graph's host. */
    static NavHostFragment navHost(Activity menu) {
        return (NavHostFragment) ((FragmentActivity) menu).getSupportFragmentManager().findFragmentByTag("f0");
    }

    static Fragment shown(Activity menu) {
        return navHost(menu).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the trip-validation screen shown is this destination, with its view up. */
    static Fragment waitFor(Activity menu, int destination) {
        AppLauncher.waitUntil(menu.getResources().getResourceEntryName(destination), () -> {
            NavHostFragment host = navHost(menu);
            NavDestination current = host == null ? null : host.getNavController().getCurrentDestination();
            return current != null && current.getId() == destination && shown(menu) != null && shown(menu).getView() != null;
        });
        return shown(menu);
    }

    /** Holds the card to the phone: the NFC intent Android delivers to the menu in front. */
    static void tap(Activity menu, SimulatedCard card) {
        Intent intent = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, card.tag())
                .putExtra(NfcAdapter.EXTRA_ID, card.uid());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(menu, intent);
    }

    static View view(Activity menu, int id) {
        return shown(menu).requireView().findViewById(id);
    }

    static String text(Activity menu, int id) {
        return ((TextView) view(menu, id)).getText().toString();
    }
}
