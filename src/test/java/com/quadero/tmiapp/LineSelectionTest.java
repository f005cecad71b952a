/*
 * Exercises the line selection screen on the menu's first page against the lines held in the
 * backend state. Each test opens the line picker dialog by tapping the selected line's name and
 * finds the dialog by its fragment tag in the nav host's child fragment manager. The tests check
 * filtering and choosing a line, a rotation with the picker open, and a failed fetch followed by a
 * retry. In each case the picker's list holds the three lines the backend has.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lines fetched into the app, listed, filtered and one chosen and kept; retry after an error. */
@RunWith(RobolectricTestRunner.class)
public class LineSelectionTest {
    @Rule
    public final Hosts hosts = Hosts.backend();

    @Test
    public void linesAreListedFilteredAndTheChosenOneIsKept() {
        Activity menu = TripScreens.menu();
        LineSelectionFragment screen = (LineSelectionFragment) TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        openSelector(menu);
        // The list is taken once; the later filter changes this same adapter, which the waits then
        // poll.
        ListView list = selector(menu).getDialog().findViewById(R.id.linesListView);
        assertEquals(3, list.getAdapter().getCount());

        ((TextInputLayout) selector(menu).getDialog().findViewById(R.id.textInputLayoutLine)).getEditText().setText("río");
        // The typed text matches just one of the three lines, so a count of one shows the filter
        // has run.
        AppLauncher.waitUntil("the filter", () -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        // Tapping a line dismisses the dialog, and selector returns null once its fragment is
        // gone.
        AppLauncher.waitUntil("the selector to close", () -> selector(menu) == null);

        assertEquals("Línea 152", TripScreens.text(menu, R.id.selectedLineName));
        assertEquals("Empresa Río", TripScreens.text(menu, R.id.textViewLineCompanyDescription));
        // Besides the names on screen, the choice is kept in the view model's user info under the
        // line's master id.
        assertEquals(152L, screen.getLineSelectionViewModel().userInfo.getSelectedLine().lineMasterId);

    }

    @Test
    public void aRotationWithThePickerOpenKeepsTheScreenAndThePickerOpensAgain() {
        Activity menu = TripScreens.menu();
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        openSelector(menu);

        // rebuild recreates the activity as a rotation would; the picker is expected to be closed
        // afterwards, so the test waits for that and opens it again on the new activity.
        Activity rotated = AppLauncher.rebuild(menu);
        TripScreens.waitFor(rotated, R.id.lineSelectionFragment);
        AppLauncher.waitUntil("the rebuilt selector to close", () -> selector(rotated) == null);
        openSelector(rotated);
        assertEquals(3, ((ListView) selector(rotated).getDialog().findViewById(R.id.linesListView)).getAdapter().getCount());
    }

    @Test
    public void aServerErrorOffersRetryWhichFetchesTheLines() {
        // The lines are kept aside so they can be put back; with a plain string in their place the
        // fetch is expected to fail and show the config retrieval screen.
        JsonElement lines = hosts.backend.state.data.remove("lines");
        hosts.backend.state.data.addProperty("lines", "unavailable");
        Activity menu = TripScreens.menu();
        TripScreens.waitFor(menu, R.id.configRetrievalFragment);
        AppLauncher.waitUntil("the retry button", () -> TripScreens.view(menu, R.id.buttonRetry).getVisibility() == View.VISIBLE);
        assertTrue(TripScreens.text(menu, R.id.textViewMessage).length() > 0);

        // Putting the saved lines back before tapping retry lets the second fetch succeed and list
        // all three.
        hosts.backend.state.data.add("lines", lines);
        TripScreens.view(menu, R.id.buttonRetry).performClick();
        TripScreens.waitFor(menu, R.id.lineSelectionFragment);
        openSelector(menu);
        assertEquals(3, ((ListView) selector(menu).getDialog().findViewById(R.id.linesListView)).getAdapter().getCount());
    }

    /** Taps the selected line and waits for the line picker. */
    private static void openSelector(Activity menu) {
        TripScreens.view(menu, R.id.selectedLineName).performClick();
        // Both checks are needed because the fragment is found by its tag before its dialog has
        // been created.
        AppLauncher.waitUntil("the line selector", () -> selector(menu) != null && selector(menu).getDialog() != null);
    }

    private static DialogFragment selector(Activity menu) {
        // The tag must match the one the picker is shown with; otherwise selector always returns
        // null and every wait on the picker times out.
        return (DialogFragment) TripScreens.navHost(menu).getChildFragmentManager().findFragmentByTag("Line Selector Dialog");
    }
}
