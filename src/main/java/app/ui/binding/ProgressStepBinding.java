/*
 * Groups a progress step's primary and secondary buttons, linear progress indicator and message
 * text under a ConstraintLayout root returned through ViewBinding.getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressStepBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final LinearProgressIndicator progressIndicator;

    public final TextView messageText;

    /**
     * The progressIndicator field is filled from linearProgressIndicator, not from the
     * LottieAnimationView parameter that shares its name. closeButton becomes secondaryButton, and
     * of the three TextViews only messageText is held.
     */
    public ProgressStepBinding(
            final ConstraintLayout root,
            final LottieAnimationView progressIndicator,
            final Button primaryButton,
            final Button closeButton,
            final ImageView imageViewForward,
            final LinearProgressIndicator linearProgressIndicator,
            final ScrollView scrollView,
            final TextView messageText,
            final TextView subtitleText,
            final TextView textViewMessage) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = closeButton;
        this.progressIndicator = linearProgressIndicator;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
