/*
 * Supplies the content view for a premain step that shows an animation, a message and a retry
 * button while a loading state is tracked. createContentView inflates the layout and stores an
 * AnimatedStepBinding. The message, animation and retry getters read their views from that
 * binding, so they work only after createContentView has run.
 */
package app.premain;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.LoadingStateFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.quadero.tmiapp.R;

import app.ui.binding.AnimatedStepBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public abstract class PremainProcessingFragment<DataType> extends LoadingStateFragment<DataType> {
    public AnimatedStepBinding binding;

    /**
     * Throws UninitializedPropertyAccessException when the binding has not been set yet; the throw
     * null after it is never reached and only lets the method end without a return.
     */
    public final AnimatedStepBinding getBinding() {
        AnimatedStepBinding animatedStepBinding = this.binding;
        if (animatedStepBinding != null) {
            return animatedStepBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        // Inflated with no parent and without attaching, so the caller places the returned root.
        View inflate = layoutInflater.inflate(R.layout.fragment_premain_processing, null, false);
        // i tracks the ID being looked up, so the exception below names the first missing child;
        // if the button exists but the animation view does not, for example, it reports
        // processingAnimationView.
        int i = R.id.buttonRetry;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.buttonRetry);
        if (button != null) {
            i = R.id.processingAnimationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.processingAnimationView);
            if (lottieAnimationView != null) {
                i = R.id.textViewMessage;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewMessage);
                if (textView != null) {
                    this.binding = new AnimatedStepBinding((ConstraintLayout) inflate, button, lottieAnimationView, textView, 1);
                    ConstraintLayout constraintLayout = getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException(("Missing required view with ID: ").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public TextView getMessageView() {
        TextView textView = getBinding().messageText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewMessage");
        return textView;
    }

    @Override
    public LottieAnimationView getAnimationView() {
        LottieAnimationView lottieAnimationView = getBinding().animation;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.processingAnimationView");
        return lottieAnimationView;
    }

    @Override
    public Button getRetryButton() {
        Button button = getBinding().button;
        Intrinsics.checkNotNullExpressionValue(button, "binding.buttonRetry");
        return button;
    }
}
