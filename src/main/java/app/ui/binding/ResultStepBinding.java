/*
 * Inflates the result step layout and binds its animation, two buttons and message text, failing
 * at once when any of them is absent. inflate looks the views up one at a time. Only when all four
 * are found does it build a binding with variant 0, whose getRoot returns the ConstraintLayout
 * root. The animation and button fields are typed Object, so callers cast them to the view types
 * the layout holds.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quadero.tmiapp.R;

public final class ResultStepBinding implements ViewBinding {

    // Selects which of the layouts sharing this binding it was created for.
    public final int variant;

    public final ConstraintLayout root;

    public final Object animationView;

    public final Object buttonPrimaryAction;

    public final Object buttonSecondaryAction;

    public final TextView textViewMessage;

    /**
     * Always sets variant 0, so getRoot takes the root branch for any binding built here.
     */
    public ResultStepBinding(
            final ConstraintLayout root,
            final LottieAnimationView animationView,
            final Button buttonPrimaryAction,
            final Button buttonSecondaryAction,
            final TextView textViewMessage) {
        this.variant = 0;
        this.root = root;
        this.animationView = animationView;
        this.buttonPrimaryAction = buttonPrimaryAction;
        this.buttonSecondaryAction = buttonSecondaryAction;
        this.textViewMessage = textViewMessage;
    }

    /**
     * A variant other than 0 would cast animationView to CardView. Bindings from the constructor
     * shown always carry variant 0 and take the root branch.
     */
    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            default:
                return (CardView) this.animationView;
        }
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
     * view group and the caller attaches it. The root is cast to ConstraintLayout, which the
     * layout's top element must be.
     */
    public static ResultStepBinding inflate(final LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.fragment_app_dependant_steps_result, null, false);

        // @formatter:off
        final int idLottieAnimationView =             R.id.animationView;
        final int idButtonTryAgainClosingSession =    R.id.buttonPrimaryAction;
        final int idButtonClose =                     R.id.buttonSecondaryAction;
        final int idMessageResultText =               R.id.textViewMessage;
        // @formatter:on

        // Id of the view being looked up, reported if it is missing.
        int missingId = idLottieAnimationView;
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // that view. Example: if the animation and primary button are found but the secondary
        // button is not, missingId holds buttonSecondaryAction's id when control falls out of the
        // nested ifs.
        final LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, idLottieAnimationView);
        if (animationView != null) {
            missingId = idButtonTryAgainClosingSession;
            final Button buttonPrimaryAction = (Button) ViewBindings.findChildViewById(view, idButtonTryAgainClosingSession);
            if (buttonPrimaryAction != null) {
                missingId = idButtonClose;
                final Button buttonSecondaryAction = (Button) ViewBindings.findChildViewById(view, idButtonClose);
                if (buttonSecondaryAction != null) {
                    missingId = idMessageResultText;
                    final TextView textViewMessage = (TextView) ViewBindings.findChildViewById(view, idMessageResultText);
                    if (textViewMessage != null) {
                        return new ResultStepBinding(
                                (ConstraintLayout) view,
                                animationView,
                                buttonPrimaryAction,
                                buttonSecondaryAction,
                                textViewMessage);
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the recorded id into its
        // resource name for the message, and the NullPointerException stops inflation instead of
        // returning a partial binding.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
