package app.solmelix.ui;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.quadero.tmiapp.trip_validation.card_data.view.InvalidTripFragment;

import app.metrics.na_2;

import java.util.Iterator;

import app.tmi.card.InvalidTripResult;
import databinding.FragmentInvalidTripBinding;

/**
 * Buttons of the invalid-trip screen: 0 confirms and returns a result, and any other value goes
 * back without one.
 */
public final class InvalidTripClickListener implements View.OnClickListener {
    public final int clickKind;
    public final InvalidTripFragment fragment;

    public InvalidTripClickListener(final InvalidTripFragment fragment, final int clickKind) {
        this.clickKind = clickKind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.clickKind) {
            case 0: {
                final InvalidTripFragment fragment2 = this.fragment;
                final int default_INDEX2 = InvalidTripFragment.DEFAULT_INDEX;
                final x4.a_2 binding = fragment2.binding;
                // RadioGroup gives -1 when nothing is checked, and abs turns that into 1.
                final long abs = Math.abs(((FragmentInvalidTripBinding)binding).reasonGroup.getCheckedRadioButtonId());
                String text;
                // The typed comment is kept only for id 0 or when a prefilled comment exists.
                // Otherwise an empty comment is sent.
                if ((int)abs != 0 && !(fragment2.getTripViewModel().prefilledComment.length() > 0)) {
                    text = "";
                }
                else {
                    final x4.a_2 binding2 = fragment2.binding;
                    text = ((FragmentInvalidTripBinding)binding2).commentInput.getText().toString();
                }
                // Walk the back stack from the top, skipping the current entry, to the first entry that is not a graph
                final Iterator iterator = rg.t_2.Z(na_2.f(fragment2).g).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                }
                final Iterator entries = pj.k_2.h(iterator).iterator();
                Object o;
                do {
                    if (!entries.hasNext()) {
                        o = null;
                        break;
                    }
                    o = entries.next();
                } while (((g4.i_2)o).y instanceof g4.w_2);
                final g4.i_2 navBackStackEntry = (g4.i_2)o;
                // With no such entry or no saved state, the result is dropped, but the screen
                // still closes.
                if (navBackStackEntry != null) {
                    final SavedStateHandle savedStateHandle = navBackStackEntry.a();
                    if (savedStateHandle != null) {
                        // Stored before popping, so the previous screen has it when it becomes
                        // current again. The key must match what that screen reads.
                        savedStateHandle.set("invalid_trip", new InvalidTripResult(abs, text));
                    }
                }
                na_2.f(fragment2).q();
                return;
            }
            default: {
                final InvalidTripFragment fragment = this.fragment;
                final int default_INDEX = InvalidTripFragment.DEFAULT_INDEX;
                // Pops without storing a result.
                na_2.f(fragment).q();
                return;
            }
        }
    }
}
