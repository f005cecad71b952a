/*
 * Dialog that lists lines, lets the user narrow them by typing, and reports the one tapped.
 * onCreateDialog inflates the dialog layout and checks that its list, text field and label views
 * exist. It then connects a LineListAdapter over the given lines to the list, a
 * LineItemClickListener for taps and a LineFilterTextWatcher on the text field. The chosen line
 * goes to the OnLineSelectedListener given to the constructor, and the dialog dismisses itself
 * after reporting it.
 */
package app.lines;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.quadero.tmiapp.R;

import java.util.Collections;
import java.util.List;

import lineinfo.Line;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class LineSelectorDialogFragment extends BaseHiltDialogFragment {
    /**
     * The lines and the listener are fixed at construction; the list may be empty, but the
     * listener decides whether the dialog stays open.
     */
    public final List<Line> lines;
    public final OnLineSelectedListener listener;

    public interface OnLineSelectedListener {
        void onLineSelected(Line line);
    }

    public LineSelectorDialogFragment(List<Line> lines, OnLineSelectedListener listener) {
        super();
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.lines = lines;
        this.listener = listener;
    }

    /**
     * Used by the fragment manager when it rebuilds the dialog. That copy has neither the lines nor
     * the listener, so it closes, and the picker is opened again from the line-selection screen.
     */
    public LineSelectorDialogFragment() {
        this(Collections.emptyList(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the listener is checked here, so an instance with a listener but an empty list
        // still shows an empty picker.
        if (this.listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = null;
        FragmentActivity activity = this.getActivity();
        bindViews:
        {
            // With no activity the labelled block is skipped, dialog stays null, and the
            // IllegalStateException below is thrown.
            if (activity != null) {
                View view = getLayoutInflater().inflate(R.layout.dialog_line_selector, null, false);
                // Each required view is looked up in turn so the first missing one can be reported
                int missingId = R.id.linesListView;
                ListView linesListView = (ListView) ViewBindings.findChildViewById(view, R.id.linesListView);
                if (linesListView != null) {
                    missingId = R.id.textInputLayoutLine;
                    TextInputLayout textInputLayoutLine = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayoutLine);
                    if (textInputLayoutLine != null) {
                        missingId = R.id.textView;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) != null) {
                            ConstraintLayout contentView = (ConstraintLayout) view;

                            // The same adapter is given to the list, the click listener and the
                            // text watcher, so taps and filtering act on the same row data.
                            LineListAdapter lineAdapter = new LineListAdapter(activity, R.layout.support_simple_spinner_dropdown_item, this.lines);
                            linesListView.setAdapter(lineAdapter);
                            linesListView.setOnItemClickListener(new LineItemClickListener(this, lineAdapter));
                            EditText editText = textInputLayoutLine.getEditText();
                            // If the text input layout holds no EditText, the list still works but
                            // cannot be filtered.
                            if (editText != null) {
                                editText.addTextChangedListener(new LineFilterTextWatcher(lineAdapter));
                            }

                            MaterialAlertDialogBuilder paramsBuilder = new MaterialAlertDialogBuilder(activity);
                            paramsBuilder.setView(contentView);
                            // A null handler on the negative button just closes the dialog without
                            // reporting a line.
                            paramsBuilder.setNegativeButton("Cancelar", null);
                            dialog = paramsBuilder.create();
                            // Leaving the block here skips the missing-view exception below.
                            break bindViews;
                        }
                    }
                }
                // This is reached only after a failed lookup, and missingId then names that view;
                // for example, a missing text field reports textInputLayoutLine.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        if (dialog != null) {
            return dialog;
        } else {
            throw new IllegalStateException("Activity cannot be null");
        }
    }
}
