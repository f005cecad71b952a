/*
 * Holds the views of a ConstraintLayout-rooted screen made of a button, a Lottie animation and a
 * message text, and exposes its root through ViewBinding.getRoot. The variant field records which
 * layout the instance was built for. However, every branch in the constructor and in both
 * accessors treats the variants alike, so the stored views and the returned root do not depend on
 * it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedStepBinding implements ViewBinding {

    // Selects which of the layouts sharing this binding it was created for.
    public final int variant;

    public final ConstraintLayout root;

    public final Button button;

    public final LottieAnimationView animation;

    public final TextView messageText;

    /**
     * Every variant value, including ones other than 1 and 2, stores the four views in the same
     * fields. The LottieAnimationView argument goes to animation, and no argument is checked for
     * null.
     */
    public AnimatedStepBinding(
            final ConstraintLayout root,
            final Button buttonPrimaryAction,
            final LottieAnimationView buttonSecondaryAction,
            final TextView textViewMessage,
            final int variant) {
        this.variant = variant;
        if (variant != 1) {
            if (variant != 2) {
                this.root = root;
                this.button = buttonPrimaryAction;
                this.animation = buttonSecondaryAction;
                this.messageText = textViewMessage;
                return;
            }
            this.root = root;
            this.button = buttonPrimaryAction;
            this.animation = buttonSecondaryAction;
            this.messageText = textViewMessage;
            return;
        }
        this.root = root;
        this.button = buttonPrimaryAction;
        this.animation = buttonSecondaryAction;
        this.messageText = textViewMessage;
    }

    /**
     * Returns the same root as getRoot for any variant, typed as a plain View.
     */
    public View a() {
        switch (variant) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            default:
                return getRoot();
        }
    }

    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }
}
