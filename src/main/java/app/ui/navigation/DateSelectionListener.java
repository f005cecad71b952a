/*
 * Handles a date picker's positive button for two screens, chosen by the constructor used. For
 * kind 0 the picked day goes into the manual-input fragment's nameInput as dd/MM/yyyy. Any other
 * kind shows the day in MyActivityFragment's dateTextView as dd-MM-yyyy, sets the loading state
 * and asks the view model for that day as yyyy-MM-dd. The selection is read as a Long of
 * milliseconds since the epoch.
 */
package app.ui.navigation;

import android.widget.TextView;

import com.quadero.tmiapp.databinding.FragmentMyActivityBinding;
import app.fragment.MyActivityFragment;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.telvania.user.app_dependant_steps.dni.qr_code.manual_input.DniQrCodeManualInputFragment;
import com.quadero.tmiapp.my_activity.viewmodel.MyActivityViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * 0 for DniQrCodeManualInputFragment and 1 for MyActivityFragment. onPositiveButtonClick casts
     * target to match, so kind must agree with the constructor used.
     */
    public final int kind;
    public final Object target;

    public DateSelectionListener(DniQrCodeManualInputFragment target) {
        kind = 0;
        this.target = target;
    }

    public DateSelectionListener(MyActivityFragment target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        try {
            switch (kind) {
                case 0:
                    {
                        DniQrCodeManualInputFragment fragment = (DniQrCodeManualInputFragment) target;
                        // A null selection fails with a NullPointerException when it is unboxed
                        // for new Date.
                        Long date = (Long) selection;
                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                        Date picked = new Date(date);
                        // Reads the picked day in UTC and parses it back in the local time zone
                        DateFormat utcFormat = SimpleDateFormat.getDateInstance();
                        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Parsing the UTC date text in the default zone gives local midnight of
                        // that same calendar day. A UTC-midnight selection therefore keeps its day
                        // in zones west of UTC, where formatting picked directly in local time
                        // would show the previous day.
                        String text = format.format(DateFormat.getDateInstance().parse(utcFormat.format(picked)));
                        ((TextInputEditText) fragment.getBinding().nameInput).setText(text);
                        return;
                    }
                default:
                    {
                        MyActivityFragment fragment = (MyActivityFragment) target;
                        Long date = (Long) selection;
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        // UTC formatting keeps both the displayed text and the requested
                        // yyyy-MM-dd string on the UTC calendar day of the selection, whatever the
                        // device zone.
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        TextView dateText = ((FragmentMyActivityBinding) fragment.binding).dateTextView;
                        dateText.setText(format.format(new Date(date)));
                        fragment.setLoadingState(true);
                        SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd");
                        requestFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        MyActivityViewModel model = fragment.getMyActivityViewModel();
                        model.getActivityForDate(requestFormat.format(new Date(date)));
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked ParseException from parse, propagates unchanged.
            // rethrowUnchecked never returns, and the throw only satisfies Java's flow rules.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception (from parse) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is, with
        // no wrapping.
        throw (T) thrown;
    }
}
