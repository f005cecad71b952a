/*
 * Dialog button listener with two shared instances, one tied to the card data screen and one to
 * the line selection screen, told apart by fragmentKind. Each branch reads a constant of its
 * fragment class and returns without acting on the dialog.
 */
package app.solmelix.ui;

import android.content.DialogInterface;

import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment;
import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;

public final class FragmentLoadClickListener implements DialogInterface.OnClickListener {
    public static final FragmentLoadClickListener cardDataListener = new FragmentLoadClickListener(0);
    public static final FragmentLoadClickListener lineSelectionListener = new FragmentLoadClickListener(1);
    /**
     * 0 selects the card data branch; any other value falls to the default branch.
     */
    public final int fragmentKind;

    public FragmentLoadClickListener(final int fragmentKind) {
        this.fragmentKind = fragmentKind;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.fragmentKind) {
            case 0: {
                final int default_FLAGS = CardDataFragment.DEFAULT_FLAGS;
                return;
            }
            default: {
                final int default_FLAGS = LineSelectionFragment.INITIAL_STATE;
                return;
            }
        }
    }
}
