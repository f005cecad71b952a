/*
 * Holds the card reading screen's views: a constraint-layout root, a Lottie animation view and the
 * text view with the stay-still instructions. The constructor stores its arguments as given and
 * checks none of them for null.
 */
package com.quadero.tmiapp.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for fragment_card_reading.xml: the root and the views the code looks up.
 */
public final class FragmentCardReadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView lottieAnimationViewCardReading;
    public final TextView textViewStayStillInstructions;

    public FragmentCardReadingBinding(ConstraintLayout root, LottieAnimationView lottieAnimationViewCardReading, TextView textViewStayStillInstructions) {
        this.root = root;
        this.lottieAnimationViewCardReading = lottieAnimationViewCardReading;
        this.textViewStayStillInstructions = textViewStayStillInstructions;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowed from View by the covariant override.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
