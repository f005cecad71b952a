/*
 * Handles the two buttons of the invalid-trip screen, chosen by clickKind. Kind 0 turns the
 * checked radio button and the comment box into an InvalidTripResult. It stores the result under
 * invalid_trip in the saved state of the screen below on the back stack, then pops this screen.
 * Any other kind pops without a result. The stored result is the type that CardDataObserver's
 * non-zero kind turns into an inspection.
 */
package app.solmelix.ui;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.quadero.tmiapp.trip_validation.card_data.view.InvalidTripFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import java.util.Iterator;

import app.tmi.card.InvalidTripResult;
import com.quadero.tmiapp.databinding.FragmentInvalidTripBinding;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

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
                final ViewBinding binding = fragment2.binding;
                // The absolute value of the checked id becomes the reason id. With nothing checked
                // the group reports -1, which becomes 1, and a checked id of -5 becomes 5.
                final long reasonId = Math.abs(((FragmentInvalidTripBinding)binding).radioGroup.getCheckedRadioButtonId());
                String text;
                // The typed comment is kept only when the reason id is 0 or a prefilled comment
                // was passed in. Otherwise an empty comment is sent; for example, reason 5 with no
                // prefilled comment sends an empty string.
                if ((int)reasonId != 0 && !(fragment2.getArgs().getPrefilledComment().length() > 0)) {
                    text = "";
                }
                else {
                    final ViewBinding binding2 = fragment2.binding;
                    text = ((FragmentInvalidTripBinding)binding2).editTextComments.getText().toString();
                }
                // Walk the back stack from the top, skipping the current entry, to the first entry that is not a graph
                final Iterator iterator = CollectionsKt.reversed(NavHostFragment.findNavController(fragment2).getCurrentBackStack().getValue()).iterator();
                if (iterator.hasNext()) {
                    // The first entry of the reversed stack is this screen itself, so it is
                    // skipped.
                    iterator.next();
                }
                final Iterator entries = SequencesKt.asSequence(iterator).iterator();
                Object o;
                do {
                    if (!entries.hasNext()) {
                        o = null;
                        break;
                    }
                    o = entries.next();
                } while (((NavBackStackEntry)o).getDestination() instanceof NavGraph);
                final NavBackStackEntry navBackStackEntry = (NavBackStackEntry)o;
                // If no earlier non-graph destination exists, the result is dropped, but the
                // screen is still popped.
                if (navBackStackEntry != null) {
                    final SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("invalid_trip", new InvalidTripResult(reasonId, text));
                    }
                }
                // The result is written before popping, so it is already in place when the screen
                // below becomes current again.
                NavHostFragment.findNavController(fragment2).popBackStack();
                return;
            }
            default: {
                final InvalidTripFragment fragment = this.fragment;
                final int default_INDEX = InvalidTripFragment.DEFAULT_INDEX;
                // Leaves without storing a result for the screen below.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
        }
    }
}
