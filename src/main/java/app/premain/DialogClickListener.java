/*
 * Dispatches dialog button clicks by an index fixed at construction: indexes 0 and 1 call the
 * dialog fragment's onPositiveAction and 2 calls onNeutralAction. The single-argument constructor
 * sets 3, which navigates up from the given fragment.
 */
package app.premain;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds either a BaseDialogFragment or a plain Fragment; each case casts it to the type that
     * its constructor stored.
     */
    public final Object action;
    public final int index;

    public DialogClickListener(BaseDialogFragment baseDialogFragment, int i) {
        this.index = i;
        this.action = baseDialogFragment;
    }

    public DialogClickListener(Fragment selfieTakingFragment) {
        this.index = 3;
        this.action = selfieTakingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                ((BaseDialogFragment) this.action).onPositiveAction();
                return;
            case 1:
                ((BaseDialogFragment) this.action).onPositiveAction();
                return;
            case 2:
                ((BaseDialogFragment) this.action).onNeutralAction();
                return;
            default:
                NavHostFragment.findNavController((Fragment) this.action).navigateUp();
                return;
        }
    }
}
