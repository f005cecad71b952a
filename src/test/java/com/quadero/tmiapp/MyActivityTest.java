/*
 * Tests the menu's second page, which reports one day of inspections: the total count, how many
 * were valid and invalid, and the first and last times. Each test first adds inspections to the
 * backend state. It then opens the menu, moves the view pager to its second page and waits for
 * that page's fragment. Inspection dates are built in UTC. The date picker is driven by clicking
 * the day's cell in its month grid, which MaterialDay finds by walking the picker's views.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inspector's activity for a day, from the inspections the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to step back one day from
     * today's UTC midnight.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    @Rule
    public final Hosts hosts = Hosts.backend();

    @Test
    public void todaysTwoInspectionsShowTheirCountsAndTimes() {
        // The later inspection is added first, so the first and last times must come from the
        // times themselves and not from the order they are held in.
        inspection(utcDay(System.currentTimeMillis()) + "T14:40:00.000Z", false);
        inspection(utcDay(System.currentTimeMillis()) + "T10:15:00.000Z", true);
        Activity menu = myActivity();
        // Waiting until the count reads 2 means the report has loaded before the other fields are
        // read.
        AppLauncher.waitUntil("the report", () -> text(menu, R.id.verificationsTextview).equals("2"));
        assertEquals("1", text(menu, R.id.validVerificationsTextview));
        assertEquals("1", text(menu, R.id.invalidVerificationsTextview));
        assertEquals("10:15", text(menu, R.id.firstVerificationTextview));
        assertEquals("14:40", text(menu, R.id.lastVerificationTextview));
        for (int id : new int[]{R.id.calendarImageview, R.id.badgeVerificationsImageview, R.id.badgeValidVerificationsImageview,
                R.id.badgeInvalidVerificationsImageview, R.id.badgeFirstVerificationImageview, R.id.badgeLastVerificationImageview}) {
            // Each badge and the calendar image must show a picture.
            assertTrue(AppLauncher.showsArt(page(menu).getView().findViewById(id)));
        }
    }

    @Test
    public void timesAreShownOnTheDevicesClock() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is changed only inside the try and restored in finally, so later tests
        // keep the original zone; three hours behind UTC, 10:15Z shows as 07:15.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:00"));
        try {
            inspection(utcDay(System.currentTimeMillis()) + "T10:15:00.000Z", true);
            Activity menu = myActivity();
            AppLauncher.waitUntil("the report", () -> text(menu, R.id.verificationsTextview).equals("1"));
            assertEquals("07:15", text(menu, R.id.firstVerificationTextview));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aDayWithNoneShowsZerosAndAPastDayPickedShowsItsOwn() {
        // todayUtc is today's midnight in UTC, so one DAY earlier is yesterday's midnight, the
        // Long value that click compares against the grid's items.
        long yesterday = MaterialDay.todayUtc() - DAY;
        inspection(utcDay(yesterday) + "T09:05:00.000Z", true);
        Activity menu = myActivity();
        AppLauncher.waitUntil("today's report", () -> page(menu).getView().findViewById(R.id.verificationsTextview).getVisibility() == View.VISIBLE);
        // Today has no inspections, so the count is zero and the time shows its placeholder.
        assertEquals("0", text(menu, R.id.verificationsTextview));
        assertEquals("--:--", text(menu, R.id.firstVerificationTextview));

        page(menu).getView().findViewById(R.id.editCalendarImageview).performClick();
        AppLauncher.waitUntil("the date picker", () -> picker(menu) != null && picker(menu).getView() != null);
        // The picked day only takes effect once the confirm button is clicked.
        MaterialDay.pick(picker(menu), yesterday);
        picker(menu).getView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        AppLauncher.waitUntil("yesterday's report", () -> text(menu, R.id.verificationsTextview).equals("1"));
        // The expected label is yesterday formatted in UTC with a day-month-year pattern, matching
        // the day as the picker counts it.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy") {{ setTimeZone(TimeZone.getTimeZone("UTC")); }}.format(new Date(yesterday)),
                text(menu, R.id.dateTextView));
        assertEquals("09:05", text(menu, R.id.firstVerificationTextview));
    }

    @Test
    public void aServerErrorShowsItsSnackbar() {
        // An empty inspection has none of the fields the helper sets, and the test expects an
        // error snackbar and a count of zero from it.
        hosts.backend.state.inspections.add(new JsonObject());
        Activity menu = myActivity();
        // The snackbar sits in the window's decor view rather than in the page, so it is searched
        // for there.
        AppLauncher.waitUntil("the error snackbar", () -> menu.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertTrue(((TextView) menu.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().length() > 0);
        assertEquals("0", text(menu, R.id.verificationsTextview));
    }

    private void inspection(String date, boolean valid) {
        JsonObject inspection = new JsonObject();
        // The same user id that the inspector's login stores in the session.
        inspection.addProperty("inspectorId", "u-1001");
        inspection.addProperty("inspectionDate", date);
        inspection.addProperty("inspectionResult", valid);
        hosts.backend.state.inspections.add(inspection);
    }

    /**
     * Formats a moment as its calendar day in UTC; the tests add a time and a Z suffix to it to
     * build inspection dates.
     */
    private static String utcDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private Activity myActivity() {
        Activity menu = TripScreens.menu();
        ((ViewPager2) menu.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        AppLauncher.waitUntil("the activity page", () -> page(menu) != null && page(menu).getView() != null);
        return menu;
    }

    private static Fragment page(Activity menu) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1"
        // is the second page while ids match positions.
        return ((FragmentActivity) menu).getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static DialogFragment picker(Activity menu) {
        // The date picker is added to the activity's own fragment manager, not the page's, under
        // this tag.
        return (DialogFragment) ((FragmentActivity) menu).getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
    }

    private static String text(Activity menu, int id) {
        return ((TextView) page(menu).getView().findViewById(id)).getText().toString();
    }

    /** Picks a day in a MaterialDatePicker's month grids, as a tap on that day does. */
    static final class MaterialDay {
        static long todayUtc() {
            return com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds();
        }

        /**
         * Tries the month shown first; yesterday falls in the previous month when today is the
         * first of a month, so on a miss it steps back one month, and the second try must then
         * succeed.
         */
        static void pick(DialogFragment picker, long day) {
            if (!click(picker.getView(), day)) {
                picker.getView().findViewById(com.google.android.material.R.id.month_navigation_previous).performClick();
                AppLauncher.waitUntil("the previous month", () -> true);
                assertTrue("the day is shown", click(picker.getView(), day));
            }
            AppLauncher.waitUntil("the pick", () -> true);
        }

        /**
         * Walks the view tree depth first and clicks in the first grid whose adapter holds this
         * day as a Long.
         */
        private static boolean click(View view, long day) {
            if (view instanceof GridView) {
                GridView grid = (GridView) view;
                for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                    if (Long.valueOf(day).equals(grid.getAdapter().getItem(i))) {
                        // getChildAt counts only the views on screen, so the position is made
                        // relative to the first visible one.
                        return grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, grid.getItemIdAtPosition(i));
                    }
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (click(((ViewGroup) view).getChildAt(i), day)) {
                        return true;
                    }
                }
            }
            // A leaf view that is not a grid, or a grid or group with no match for the day, gives
            // false.
            return false;
        }
    }
}
