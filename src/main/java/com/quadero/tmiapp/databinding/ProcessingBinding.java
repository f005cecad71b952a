/*
 * Holds the processing layout's constraint-layout root and its Lottie animation view.
 * FragmentCardDataBinding keeps one of these as its processing field.
 */
package com.quadero.tmiapp.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for processing.xml: the root and the views the code looks up.
 */
public final class ProcessingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView bioIdProcessinganimationView;

    public ProcessingBinding(ConstraintLayout root, LottieAnimationView bioIdProcessinganimationView) {
        this.root = root;
        this.bioIdProcessinganimationView = bioIdProcessinganimationView;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowed from View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
