/*
 * Routes a click to one of three actions by kind, set by the constructor used. Kinds 0 and 1 show
 * the stored MaterialDatePicker on the target fragment's parent fragment manager under the tag
 * DATE_PICKER, unless its dialog is already showing. Kind 2 opens a LineSelectorDialogFragment
 * with the model's lines and a LineSelectionListener built on the target fragment.
 */
package app.ui.navigation;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.fragment.MyActivityFragment;
import app.lines.LineSelectionListener;
import app.lines.LineSelectorDialogFragment;
import app.models.LineSelectionModel;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.telvania.user.app_dependant_steps.dni.qr_code.manual_input.DniQrCodeManualInputFragment;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pair a date picker with a fragment, and 2 pairs LineSelectionModel with
     * LineSelectionFragment. onClick casts source and target by this value, so a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public DialogClickListener(MaterialDatePicker source, DniQrCodeManualInputFragment target) {
        kind = 0;
        this.source = source;
        this.target = target;
    }

    public DialogClickListener(MaterialDatePicker source, MyActivityFragment target) {
        kind = 1;
        this.source = source;
        this.target = target;
    }

    public DialogClickListener(LineSelectionModel source, LineSelectionFragment target) {
        kind = 2;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    DialogFragment datePicker = (MaterialDatePicker) this.source;
                    Fragment fragment = (DniQrCodeManualInputFragment) this.target;
                    // getDialog returns null before the picker has been shown, so the first click
                    // always gets through.
                    Dialog dialog = datePicker.getDialog();
                    // Skip when the picker is already on screen
                    if (dialog != null && dialog.isShowing()) {
                        return;
                    }
                    datePicker.show(fragment.getParentFragmentManager(), "DATE_PICKER");
                    return;
                }
            case 1:
                {
                    DialogFragment datePicker = (MaterialDatePicker) this.source;
                    Fragment fragment = (MyActivityFragment) this.target;
                    Dialog dialog = datePicker.getDialog();
                    // Same guard as kind 0. Without it, a repeated tap would try to show the same
                    // picker instance while it is already showing.
                    if (dialog != null && dialog.isShowing()) {
                        return;
                    }
                    datePicker.show(fragment.getParentFragmentManager(), "DATE_PICKER");
                    return;
                }
            default:
                {
                    LineSelectionModel model = (LineSelectionModel) this.source;
                    LineSelectionFragment fragment = (LineSelectionFragment) this.target;
                    // There is no showing-check here, so each click builds and shows a new dialog,
                    // even if one is already open.
                    new LineSelectorDialogFragment(model.lines, new LineSelectionListener(fragment))
                            .show(fragment.getParentFragmentManager(), "Line Selector Dialog");
                    return;
                }
        }
    }
}
