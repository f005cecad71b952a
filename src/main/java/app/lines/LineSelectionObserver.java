/*
 * A single Observer class serves two LiveData streams of LineSelectionFragment, and the kind value
 * picks which one. With kind 0 it receives a LineSelectionModel, makes a DialogClickListener from
 * the model and fragment the click handler of the line-name input, and shows the model's selected
 * line if there is one. Any other kind receives a bare Line and only shows it. Showing a line puts
 * its description in the name input and its company description in the company view.
 */
package app.lines;

import androidx.lifecycle.Observer;

import app.ui.base.ViewBindingFragment;

import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectorView;

import com.quadero.tmiapp.databinding.FragmentLineSelectionBinding;

import java.util.Objects;

import lineinfo.Line;

import app.ui.navigation.DialogClickListener;

import app.models.LineSelectionModel;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LineSelectionObserver implements Observer {
    public final int kind;
    public final LineSelectionFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // kind is fixed in the constructor; 0 selects the model branch, and any other value falls
        // to the default branch.
        switch (kind) {
            case 0: {
                LineSelectionFragment fragment = this.fragment;
                LineSelectionModel lineSelection = (LineSelectionModel) value;
                int initialState = LineSelectionFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding binding = fragment.binding;
                // checkNotNull throws if an update arrives while the fragment has no binding.
                Intrinsics.checkNotNull(binding);
                LineSelectorView lineSelectorView = ((FragmentLineSelectionBinding) binding).lineSelectorView;
                // A new click listener is built on every update and replaces the previous one, so
                // taps always use the latest model.
                DialogClickListener dialogClickListener = new DialogClickListener(lineSelection, fragment);
                Objects.requireNonNull(lineSelectorView);
                lineSelectorView.lineNameInput.setOnClickListener(dialogClickListener);
                final Line line = lineSelection.selectedLine;
                if (line != null) {
                    ViewBinding currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    LineSelectorView selectedLineView = ((FragmentLineSelectionBinding) currentBinding).lineSelectorView;
                    String detail = line.description;
                    String companyDescription = line.companyDescription;
                    Objects.requireNonNull(selectedLineView);
                    // Only the description is checked for null; a null company description just
                    // leaves the company view empty.
                    Intrinsics.checkNotNullParameter(detail, "selectedLineDetail");
                    selectedLineView.lineNameInput.setText(detail);
                    selectedLineView.companyDescriptionView.setText(companyDescription);
                }

                break;
            }
            default: {
                ViewBindingFragment fragment = this.fragment;
                Line selectedLine = (Line) value;
                int initialState = LineSelectionFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null line is ignored, and the views keep whatever text they showed before.
                if (selectedLine != null) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    LineSelectorView lineSelectorView = ((FragmentLineSelectionBinding) binding).lineSelectorView;
                    String detail = selectedLine.description;
                    String companyDescription = selectedLine.companyDescription;
                    Objects.requireNonNull(lineSelectorView);
                    Intrinsics.checkNotNullParameter(detail, "selectedLineDetail");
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
