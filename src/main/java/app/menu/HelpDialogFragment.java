/*
 * Shows the help dialog and keeps two texts for a help mail, the last error and a subject detail,
 * in the fragment's arguments so they survive re-creation. onCreateDialog restores both fields
 * from the arguments, inflates the card layout, and checks the required child views in a fixed
 * order. It throws a NullPointerException naming the first one that is missing. On success it
 * attaches two HelpMailClickListener instances, type 0 on the close icon and type 1 on the linear
 * layout, which close the dialog or compose the mail.
 */
package app.menu;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.quadero.tmiapp.R;

/**
 * The HiltFragmentBase onAttach runs the one-time injection before the dialog is built.
 */
public final class HelpDialogFragment extends HiltFragmentBase {
    /**
     * Read by HelpMailClickListener when it builds the mail; reassigned from the arguments in
     * onCreateDialog.
     */
    public String lastError;
    public String subjectDetail;

    /**
     * Used by the fragment manager when it rebuilds the dialog; both texts come back from the
     * arguments.
     */
    public HelpDialogFragment() {
    }

    /**
     * The texts go into both the fields and the arguments bundle, and only the bundle survives
     * when the system re-creates the fragment through the empty constructor.
     */
    public HelpDialogFragment(final String lastErrorReceived, final String subjectInfo) {
        this.lastError = lastErrorReceived;
        this.subjectDetail = subjectInfo;
        Bundle arguments = new Bundle();
        arguments.putString("lastError", lastErrorReceived);
        arguments.putString("subjectDetail", subjectInfo);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        // requireArguments throws IllegalStateException if no arguments were set; a key absent
        // from the bundle yields null.
        this.lastError = requireArguments().getString("lastError");
        this.subjectDetail = requireArguments().getString("subjectDetail");
        View view = this.getLayoutInflater().inflate(R.layout.dialog_main_menu_help, null, false);
        // Tracks the view that is checked, so a missing one can be reported by name.
        int missingId = R.id.constraintLayout2;
        // missingId moves ahead before each lookup, so when a check fails it holds the ID of the
        // view that was not found.
        if (ViewBindings.findChildViewById(view, R.id.constraintLayout2) != null) {
            missingId = R.id.frameLayout2;
            if (ViewBindings.findChildViewById(view, R.id.frameLayout2) != null) {
                missingId = R.id.imageView;
                if (ViewBindings.findChildViewById(view, R.id.imageView) != null) {
                    missingId = R.id.imageView2;
                    if (ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                        missingId = R.id.imageView5;
                        if (ViewBindings.findChildViewById(view, R.id.imageView5) != null) {
                            missingId = R.id.imageViewCancel;
                            ImageView imageViewCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewCancel);
                            if (imageViewCancel != null) {
                                missingId = R.id.linearLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                                if (linearLayout != null) {
                                    missingId = R.id.textView2;
                                    if (ViewBindings.findChildViewById(view, R.id.textView2) != null) {
                                        missingId = R.id.textView8;
                                        if (ViewBindings.findChildViewById(view, R.id.textView8) != null) {
                                            missingId = R.id.textViewTitle;
                                            if (ViewBindings.findChildViewById(view, R.id.textViewTitle) != null) {
                                                CardView dialogView = (CardView) view;
                                                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.requireActivity());
                                                final android.content.Context context = alertDialogBuilder.getContext();
                                                final Resources.Theme theme = context.getTheme();
                                                // The style is forced onto the builder's context
                                                // theme before create, so the built dialog picks it
                                                // up.
                                                theme.applyStyle(R.style.VerificacionSUBEAlertDialog, true);
                                                alertDialogBuilder.setView(dialogView);
                                                // Type 0 dismisses the dialog; type 1 composes the
                                                // help mail.
                                                imageViewCancel.setOnClickListener(new HelpMailClickListener(this, 0));
                                                linearLayout.setOnClickListener(new HelpMailClickListener(this, 1));
                                                final AlertDialog dialog = alertDialogBuilder.create();
                                                return dialog;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
