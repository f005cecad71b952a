/*
 * Observer that renders an activity inspection report, or an error, into a fragment's binding. The
 * variant chosen at construction decides how each value is read. A report fills three counters and
 * the first and last inspection times, formatted as HH:mm in the device zone. Any other variant
 * treats the value as an error message: it resets those fields, stops loading and shows a red
 * snackbar. Checked parse failures are rethrown unchecked.
 */
package app.fragment;

import android.graphics.Color;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.quadero.tmiapp.common.api.inspection.model.MyActivityReportDto;

import com.quadero.tmiapp.databinding.FragmentMyActivityBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.viewbinding.ViewBinding;

public final class InspectionReportObserver implements Observer {
    public final int variant;
    public final MyActivityFragment fragment;

    @Override
    public final void onChanged(Object value) {
        try {
            switch (variant) {
                case 0: {
                    MyActivityReportDto it = (MyActivityReportDto) value;
                    ViewBinding binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).verificationsTextview.setText(String.valueOf(it.getInspectionCount()));
                    binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).validVerificationsTextview.setText(String.valueOf(it.getValidInspectionCount()));
                    binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).invalidVerificationsTextview.setText(String.valueOf(it.getInvalidInspectionCount()));
                    if (it.getFirstInspectionDate() != null) {
                        // The Z in the pattern matches a numeric offset such as +0300 after the
                        // milliseconds; any other shape throws ParseException, which is caught
                        // below and rethrown.
                        Date first = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
                                .parse(it.getFirstInspectionDate());
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        // Times are shown in the device zone, so an instant at
                        // 08:30+0300 displays as the local clock time.
                        timeFormat.setTimeZone(TimeZone.getDefault());
                        binding = fragment.binding;
                        ((FragmentMyActivityBinding)binding).firstVerificationTextview.setText(timeFormat.format(first));
                    } else {
                        // A missing time shows the --:-- placeholder, so a value from an earlier
                        // report is not left on screen.
                        binding = fragment.binding;
                        ((FragmentMyActivityBinding)binding).firstVerificationTextview.setText("--:--");
                    }

                    // The last date follows the same parse, format and placeholder rules as the
                    // first.
                    if (it.getLastInspectionDate() != null) {
                        Date last = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
                                .parse(it.getLastInspectionDate());
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        timeFormat.setTimeZone(TimeZone.getDefault());
                        binding = fragment.binding;
                        ((FragmentMyActivityBinding)binding).lastVerificationTextview.setText(timeFormat.format(last));
                    } else {
                        binding = fragment.binding;
                        ((FragmentMyActivityBinding)binding).lastVerificationTextview.setText("--:--");
                    }

                    // Loading ends only after every field is set; an exception thrown earlier
                    // skips this call.
                    fragment.setLoadingState(false);
                    return;
                }
                default: {
                    // Every variant other than 0 expects the value to be a String message; any
                    // other type fails this cast.
                    String errorMessage = (String) value;
                    ViewBinding binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).verificationsTextview.setText("0");
                    binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).validVerificationsTextview.setText("0");
                    binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).invalidVerificationsTextview.setText("0");
                    binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).firstVerificationTextview.setText("--:--");
                    binding = fragment.binding;
                    ((FragmentMyActivityBinding)binding).lastVerificationTextview.setText("--:--");
                    fragment.setLoadingState(false);
                    binding = fragment.binding;
                    // Anchored on the binding root, the snackbar shows the message for the long
                    // duration on a red background.
                    Snackbar snackbar = Snackbar.make(((FragmentMyActivityBinding)binding).getRoot(), errorMessage, Snackbar.LENGTH_LONG);
                    snackbar.setBackgroundTint(Color.RED);
                    snackbar.show();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked ParseException, leaves unwrapped, because
            // onChanged cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variant 0 selects report rendering; any other value selects error rendering.
     */
    public InspectionReportObserver(MyActivityFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
