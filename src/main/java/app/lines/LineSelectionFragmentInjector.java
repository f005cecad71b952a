/*
 * Component interface that BindingHiltFragment casts its component to before injecting a
 * LineSelectionFragment.
 */
package app.lines;

import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;

public interface LineSelectionFragmentInjector {
    void injectLineSelectionFragment(LineSelectionFragment fragment);
}
