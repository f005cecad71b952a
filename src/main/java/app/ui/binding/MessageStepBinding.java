/*
 * Holds a message step's ConstraintLayout root, primary button and message text, with variant
 * recording which layout it was built for. Both constructor branches and both accessor branches
 * act the same, so a and getRoot always return the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MessageStepBinding implements ViewBinding {

    // Selects which of the layouts sharing this binding it was created for.
    public final int variant;

    public final ConstraintLayout root;

    public final Button button;

    public final TextView messageText;

    /**
     * Whatever the variant, the same three views are stored, with subtitleText kept as
     * messageText.
     */
    public MessageStepBinding(
            final ConstraintLayout root,
            final Button buttonPrimaryAction,
            final TextView titleText,
            final TextView subtitleText,
            final int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.root = root;
            this.button = buttonPrimaryAction;
            this.messageText = subtitleText;
            return;
        }
        this.root = root;
        this.button = buttonPrimaryAction;
        this.messageText = subtitleText;
    }

    public View a() {
        switch (variant) {
            case 0:
                return getRoot();
            default:
                return getRoot();
        }
    }

    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
