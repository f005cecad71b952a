/*
 * Robolectric tests of the card data screen, reached by tapping a card on line selection, and of
 * the inspection it sends to the backend. cardDataOf issues a card with one trip taken twenty
 * minutes earlier and waits for the card data fragment. onlyInspection waits until the backend has
 * recorded exactly one inspection and returns it. The card number decides the holder: one number
 * used here gets its DNI back, and the other is shown as not registered.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.cardserver.CardLayout;
import stubs.cardserver.SimulatedCard;

/** The card's data, the valid or invalid inspection it ends in. */
@RunWith(RobolectricTestRunner.class)
public class CardDataTest {
    @Rule
    public final Hosts hosts = Hosts.backendAndCards();

    private Activity cardDataOf(String cardNumber) {
        Activity menu = TripScreens.menu();
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        // The trip is stamped twenty minutes before now, so its age depends on when the test runs
        // rather than on a fixed date.
        TripScreens.tap(menu, SimulatedCard.issue(new byte[]{0x04, 0x21, 0x5A, 0x12, 0x33, 0x5C, (byte) 0x80}, cardNumber)
                .withTrip(new CardLayout.TripRecord(152, "152", 4031, 1, 3, 7500, LocalDateTime.now().minusMinutes(20), 0, "")));
        TripScreens.waitFor(menu, R.id.cardDataFragment);
        return menu;
    }

    private JsonObject onlyInspection() {
        // The wait checks for exactly one, so a second inspection recorded before the check makes
        // it time out.
        AppLauncher.waitUntil("the inspection", () -> hosts.backend.state.inspections.size() == 1);
        return hosts.backend.state.inspections.get(0);
    }

    @Test
    public void anUnregisteredCardShowsItsDniMessage() {
        Activity menu = cardDataOf("6061268300009999");
        AppLauncher.waitUntil("the DNI message", () -> TripScreens.text(menu, R.id.textViewDni).equals(menu.getString(R.string.dni_not_registered)));
    }

    @Test
    public void aValidTripCreatesAValidInspectionWithItsTripsAndShowsTheHoldersDni() {
        Activity menu = cardDataOf("6061268300001234");
        // The DNI arrives after the screen is shown, so the test waits for its text instead of
        // reading it at once.
        AppLauncher.waitUntil("the DNI", () -> TripScreens.text(menu, R.id.textViewDni).equals("30555666"));
        assertEquals("6061 2683 0000 1234", TripScreens.text(menu, R.id.textViewCard));
        assertTrue(AppLauncher.showsArt(TripScreens.view(menu, R.id.busIcon)) && AppLauncher.showsArt(TripScreens.view(menu, R.id.imageViewCard)) && AppLauncher.showsArt(TripScreens.view(menu, R.id.imageViewCancelar)));
        TripScreens.view(menu, R.id.buttonValid).performClick();
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        JsonObject inspection = onlyInspection();
        // Valid closes the screen and goes back to line selection. The recorded inspection carries
        // the card number as a number, not as the spaced text shown on screen.
        assertTrue(inspection.get("inspectionResult").getAsBoolean());
        assertEquals(6061268300001234L, inspection.getAsJsonObject("cardInfo").get("cardNumber").getAsLong());
        assertTrue(inspection.has("tripData1"));
    }

    @Test
    public void anInvalidTripNeedsAReasonAndSendsItWithTheComment() {
        Activity menu = cardDataOf("6061268300009999");
        AppLauncher.waitUntil("the DNI message", () -> TripScreens.text(menu, R.id.textViewDni).equals(menu.getString(R.string.dni_not_registered)));
        TripScreens.view(menu, R.id.buttonInvalid).performClick();
        TripScreens.waitFor(menu, R.id.invalidTripFragment);
        // No reason chosen: no comment can be typed, and Finalize stays off.
        assertFalse(TripScreens.view(menu, R.id.buttonFinalize).isEnabled());
        assertFalse(TripScreens.view(menu, R.id.editTextComments).isEnabled());

        // The reason that asks for a comment: "Otro motivo".
        TripScreens.view(menu, R.id.radioGroup).findViewById(0).performClick();
        ((EditText) TripScreens.view(menu, R.id.editTextComments)).setText("Viajaba sin validar");
        TripScreens.view(menu, R.id.buttonFinalize).performClick();
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        JsonObject inspection = onlyInspection();
        assertFalse(inspection.get("inspectionResult").getAsBoolean());
        // The radio button with view id 0 is sent as reason id 0, and the typed comment travels as
        // a top-level field.
        assertEquals(0, inspection.getAsJsonObject("validationReason").get("id").getAsInt());
        assertEquals("Viajaba sin validar", inspection.get("comment").getAsString());
    }

    @Test
    public void aNewCardTappedBeforeFinishingShowsTheIncompleteValidationDialog() {
        Activity menu = cardDataOf("6061268300001234");
        // The second card has no trips. Tapping it while the first card's data is still open
        // raises the dialog instead of replacing the data.
        TripScreens.tap(menu, SimulatedCard.issue(new byte[]{0x11, 0x22, 0x33, 0x44}, "6061268300005678"));
        AppLauncher.waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Nothing was sent for the first card, because neither Valid nor Invalid was pressed.
        assertEquals(0, hosts.backend.state.inspections.size());
    }
}
