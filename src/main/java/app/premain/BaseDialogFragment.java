/*
 * Builds a non-cancelable alert dialog from the title, message, button texts and mode that
 * subclasses supply. Its buttons are wired to DialogClickListener, which calls back into the
 * subclass's onPositiveAction or onNeutralAction.
 */
package app.premain;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    public abstract void onNeutralAction();

    public abstract void onPositiveAction();

    public abstract String getMessage();

    public abstract int getDialogMode();

    public abstract String getNegativeButtonText();

    public abstract String getPositiveButtonText();

    public abstract String getTitle();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setCancelable(false);
        String title = getTitle();
        builder.setTitle(title);
        String message = getMessage();
        builder.setMessage(message);
        // The dialog modes count from 1: mode 1 has one button, mode 2 two.
        switch (getDialogMode() - 1) {
            case 0:
                builder.setPositiveButton(getPositiveButtonText(), new DialogClickListener(this, 0));
                break;
            case 1:
                builder.setPositiveButton(getPositiveButtonText(), new DialogClickListener(this, 1));
                final String string = getNegativeButtonText();
                final DialogInterface.OnClickListener legacyOnClickListener = new DialogClickListener(this, 2);
                // This negative button's listener, index 2, runs onNeutralAction rather than
                // onPositiveAction.
                builder.setNegativeButton(string, legacyOnClickListener);
                break;
        }
        Dialog dialog = builder.create();
        // Touches outside the dialog do not dismiss it, so a button press is needed to close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
