/*
 * Builds the "about" dialog by inflating a card layout and checking its required child views in a
 * fixed order. It then wires the close icon, shows the app version read from the package manager,
 * and returns an AlertDialog that uses the card as its content. If any checked view is absent, it
 * throws a NullPointerException naming that view's resource.
 */
package app.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.ui.actions.ActionClickListener;

import androidx.viewbinding.ViewBindings;

import com.quadero.tmiapp.R;

public final class AboutDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.dialog_main_menu_about, null, false);
        // Tracks the view that is checked, so a missing one can be reported by name.
        int missingId = R.id.constraintLayout2;
        // Each nested check stores the next ID in missingId before looking it up, so a failed
        // lookup leaves the ID of the first absent view.
        if (ViewBindings.findChildViewById(view, R.id.constraintLayout2) != null) {
            missingId = R.id.imageView;
            if (ViewBindings.findChildViewById(view, R.id.imageView) != null) {
                missingId = R.id.imageViewCancel;
                ImageView imageViewCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewCancel);
                if (imageViewCancel != null) {
                    missingId = R.id.textViewAppVersion;
                    TextView textViewAppVersion = (TextView) ViewBindings.findChildViewById(view, R.id.textViewAppVersion);
                    if (textViewAppVersion != null) {
                        CardView dialogView = (CardView) view;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
                        // The style is forced onto the builder's theme before create, so its
                        // attributes override ones the theme already set.
                        alertDialogBuilder.getContext().getTheme().applyStyle(R.style.VerificacionSUBEAlertDialog, true);
                        alertDialogBuilder.setView(dialogView);

                        imageViewCancel.setOnClickListener(new ActionClickListener(this));

                        PackageInfo packageInfo;
                        try {
                            // Flags 0 asks only for basic package info; if this lookup fails,
                            // sneakyThrow rethrows the checked NameNotFoundException unchanged.
                            packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            throw sneakyThrow(e);
                        }
                        String appVersionName = packageInfo.versionName;
                        int appVersionCode = packageInfo.versionCode;
                        // For example, versionName "1.4" with versionCode 12 shows "v1.4-12".
                        textViewAppVersion.setText("v" + appVersionName + "-" + appVersionCode);

                        AlertDialog dialog = alertDialogBuilder.create();
                        return dialog;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original exception leaves as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) throwable;
    }
}
