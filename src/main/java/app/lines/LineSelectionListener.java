/*
 * Receives the line picked in the selector dialog and records it in the line-selection view model,
 * both in storage and in live state.
 */
package app.lines;

import com.google.gson.Gson;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;
import com.quadero.tmiapp.trip_validation.line_selection.viewmodel.LineSelectionViewModel;

import java.util.Objects;

import lineinfo.Line;

import kotlin.jvm.internal.Intrinsics;

public final class LineSelectionListener implements LineSelectorDialogFragment.OnLineSelectedListener {
    public final LineSelectionFragment fragment;

    public LineSelectionListener(LineSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLineSelected(final Line line) {
        Intrinsics.checkNotNullParameter(line, "line");
        LineSelectionFragment fragment = this.fragment;
        int initialState = LineSelectionFragment.INITIAL_STATE;
        LineSelectionViewModel model = fragment.getLineSelectionViewModel();
        Objects.requireNonNull(model);
        // The line is written as Gson JSON under SELECTED_LINE_ID_KEY before tripsResult is set.
        // The stored copy is therefore in place by the time observers of tripsResult react to the
        // new line.
        model.userInfo.sharedPreferences.putString("SELECTED_LINE_ID_KEY", new Gson().toJson(line));
        model.tripsResult.setValue(line);
    }
}
