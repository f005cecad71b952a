/*
 * Groups a loading step's button, message text, linear progress indicator and Lottie animation
 * under a ConstraintLayout root that getRoot returns.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LoadingStepBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button button;

    public final TextView messageText;

    public final LinearProgressIndicator progressIndicator;

    public final LottieAnimationView animation;

    /**
     * subtitleView becomes messageText and contentView becomes animation. All fields are final, so
     * the views cannot be replaced after construction.
     */
    public LoadingStepBinding(
            final ConstraintLayout root,
            final Button actionView,
            final TextView subtitleView,
            final LinearProgressIndicator progressIndicator,
            final LottieAnimationView contentView
    ) {
        this.root = root;
        this.button = actionView;
        this.messageText = subtitleView;
        this.progressIndicator = progressIndicator;
        this.animation = contentView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
