package app.lines;

import androidx.lifecycle.Observer;

import app.ui.base.ViewBindingFragment;

import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectorView;

import databinding.LineSelectionBinding;

import java.util.Objects;

import lineinfo.Line;

import app.ui.navigation.DialogClickListener;

import selection.LineSelectionModel;

import w.e_2;

/**
 * kind 0 observes a LineSelectionModel and wires the line picker. Any other kind observes a single
 * Line and only displays it.
 */
public final class LineSelectionObserver implements Observer {
    public final int kind;
    public final LineSelectionFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                LineSelectionFragment fragment = this.fragment;
                LineSelectionModel lineSelection = (LineSelectionModel) value;
                int initialState = LineSelectionFragment.INITIAL_STATE;
                e_2.f(fragment, "this$0");
                x4.a_2 binding = fragment.binding;
                e_2.c(binding);
                LineSelectorView lineSelectorView = ((LineSelectionBinding) binding).lineSelectorView;
                DialogClickListener dialogClickListener = new DialogClickListener(lineSelection, fragment);
                Objects.requireNonNull(lineSelectorView);
                // The click listener is replaced on every emission, so the picker always opens
                // with the latest selection.
                lineSelectorView.lineNameInput.setOnClickListener(dialogClickListener);
                final Line line = lineSelection.selectedLine;
                // With no selected line, the previously shown text stays as it was.
                if (line != null) {
                    x4.a_2 currentBinding = fragment.binding;
                    e_2.c(currentBinding);
                    LineSelectorView selectedLineView = ((LineSelectionBinding) currentBinding).lineSelectorView;
                    String detail = line.detail;
                    String companyDescription = line.companyDescription;
                    Objects.requireNonNull(selectedLineView);
                    e_2.f(detail, "selectedLineDetail");
                    selectedLineView.lineNameInput.setText(detail);
                    selectedLineView.companyDescriptionView.setText(companyDescription);
                }

                break;
            }
            default: {
                // A kind other than 0 expects the value to be a Line, and the cast fails
                // otherwise.
                ViewBindingFragment fragment = this.fragment;
                Line selectedLine = (Line) value;
                int initialState = LineSelectionFragment.INITIAL_STATE;
                e_2.f(fragment, "this$0");
                // A null line leaves both fields untouched.
                if (selectedLine != null) {
                    x4.a_2 binding = fragment.binding;
                    e_2.c(binding);
                    LineSelectorView lineSelectorView = ((LineSelectionBinding) binding).lineSelectorView;
                    String detail = selectedLine.detail;
                    String companyDescription = selectedLine.companyDescription;
                    Objects.requireNonNull(lineSelectorView);
                    e_2.f(detail, "selectedLineDetail");
                    lineSelectorView.lineNameInput.setText(detail);
                    lineSelectorView.companyDescriptionView.setText(companyDescription);
                    return;
                }
            }
        }
   }

    public LineSelectionObserver(LineSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
