/*
 * Robolectric tests that tap cards on the line selection screen and check how the SAM token, the
 * card-server session and the resulting screens behave. The Hosts rule starts both the backend and
 * the card server. The card server records the user of each secure session it opens in
 * sessionUsers, which shows whether a read happened and whose token it used. The tap helper waits
 * for the card data fragment, so it fits only reads expected to succeed. The refused-token test
 * taps through TripScreens directly.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.util.Collections;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.cardserver.CardLayout;
import stubs.cardserver.SimulatedCard;

/** A card tap read through the SAM token, the secure channel and the card server. */
@RunWith(RobolectricTestRunner.class)
public class CardReadingTest {
    @Rule
    public final Hosts hosts = Hosts.backendAndCards();

    private Activity menuOnLineSelection() {
        Activity menu = TripScreens.menu();
        // Each test starts on line selection, the screen that accepts card taps.
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        return menu;
    }

    private static Activity tap(Activity menu, SimulatedCard card) {
        TripScreens.tap(menu, card);
        TripScreens.waitFor(menu, R.id.cardDataFragment);
        return menu;
    }

    @Test
    public void aCardWithTwoTripsReachesCardDataWithThoseTrips() {
        Activity menu = tap(menuOnLineSelection(), SimulatedCard.issue(new byte[]{0x04, 0x21, 0x5A, 0x12, 0x33, 0x5C, (byte) 0x80}, "6061268300001234")
                .withTrip(new CardLayout.TripRecord(152, "152", 4031, 1, 3, 7500, LocalDateTime.now().minusMinutes(20), 0, ""))
                .withTrip(new CardLayout.TripRecord(60, "60", 77, 2, 1, 6800, LocalDateTime.now().minusDays(1), 12, "Jubilado")));
        assertEquals("6061 2683 0000 1234", TripScreens.text(menu, R.id.textViewCard));
        // Two trips written on the card become two rows in the trips list.
        assertEquals(2, ((RecyclerView) TripScreens.view(menu, R.id.recyclerViewTrips)).getAdapter().getItemCount());
        // No token was stored: it was fetched from the backend first, and the one card-server session
        // was opened with it.
        assertEquals(Collections.singletonList("inspector@tmi.test"), hosts.cards.sessionUsers);
    }

    @Test
    public void anExpiredStoredTokenIsReplacedBeforeTheCardIsRead() {
        // A token kept from an earlier shift, expired an hour ago: the security library refuses it
        // at login, and the app fetches a new one and reads the card with it.
        Activity menu = menuOnLineSelection();
        Application app = RuntimeEnvironment.getApplication();
        // credentialExpirationEpoch is in seconds: the millisecond clock divided by 1000, minus
        // 3600.
        long expired = System.currentTimeMillis() / 1000 - 3600;
        // The stored token is written to the app's package name plus _user preferences with a
        // different username. A session opened as the current inspector therefore shows that the
        // stored token was replaced.
        app.getSharedPreferences(app.getPackageName() + "_user", 0).edit().putString("VSAM_TOKEN_KEY",
                "{\"authCode\":\"AQID\",\"credential\":\"AAECAwQFBgcICQoLDA0ODw==\",\"credentialExpirationEpoch\":" + expired
                        + ",\"sessionId\":\"AAECAwQFBgc=\",\"username\":\"earlier@tmi.test\"}").commit();
        tap(menu, SimulatedCard.issue(new byte[]{0x21, 0x22, 0x23, 0x24}, "6061268300009999"));
        assertEquals("6061 2683 0000 9999", TripScreens.text(menu, R.id.textViewCard));
        // Only the newly fetched token's user appears, so no session was opened with the stored
        // token.
        assertEquals(Collections.singletonList("inspector@tmi.test"), hosts.cards.sessionUsers);
    }

    @Test
    public void aRefusedTokenIsAFailedReadingShownOnLineSelection() {
        // The inspector lost the role on the server: the token request is refused with 403.
        Activity menu = menuOnLineSelection();
        // Editing the backend's user after login affects only the later token request, not the
        // screen already shown.
        hosts.backend.state.userByEmail("inspector@tmi.test").getAsJsonArray("roles").remove(new JsonPrimitive("ROLE_TMI_APP_MOBILE_INSPECTOR"));
        TripScreens.tap(menu, SimulatedCard.issue(new byte[]{0x31, 0x32, 0x33, 0x34}, "6061268300004321"));
        AppLauncher.waitUntil("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The refused token reaches the user as this message in a dialog.
        assertEquals("Tu usuario no es inspector", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        // An empty session list shows that the card server was never reached.
        assertEquals(Collections.emptyList(), hosts.cards.sessionUsers);
    }

    @Test
    public void aBlockedCardShowsItsMessageAndIsInspectedInvalidForThatReason() {
        Activity menu = tap(menuOnLineSelection(), SimulatedCard.issue(new byte[]{0x11, 0x22, 0x33, 0x44}, "6061268300005678").blocked());
        // The blocked card still reaches card data, with the error panel visible instead of a
        // normal reading.
        assertEquals(View.VISIBLE, TripScreens.view(menu, R.id.constraintLayoutCardError).getVisibility());
        assertEquals(menu.getString(R.string.blocked_card_message), TripScreens.text(menu, R.id.textViewCardError));
        // Invalid sends the inspection at once, with the blocked card's own reason (100).
        TripScreens.view(menu, R.id.buttonInvalid).performClick();
        AppLauncher.waitUntil("the inspection", () -> hosts.backend.state.inspections.size() == 1);
        JsonObject inspection = hosts.backend.state.inspections.get(0);
        assertFalse(inspection.get("inspectionResult").getAsBoolean());
        assertEquals(100, inspection.getAsJsonObject("validationReason").get("id").getAsInt());
    }
}
