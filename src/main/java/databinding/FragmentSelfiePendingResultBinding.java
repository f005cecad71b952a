/*
 * Keeps the pending-result layout's root, its animation view and its message view in final fields,
 * assigned once by the constructor. No state changes after construction, and getRoot simply
 * returns the root layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_selfie_pending_result (made by
 * SelfiePendingResultFragment's BindingInflater): the waiting animation and its message.
 */
public final class FragmentSelfiePendingResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView processingAnimationView;
    public final TextView textViewMessage;

    public FragmentSelfiePendingResultBinding(ConstraintLayout rootView, LottieAnimationView processingAnimationView,
                                              TextView textViewMessage) {
        this.rootView = rootView;
        this.processingAnimationView = processingAnimationView;
        this.textViewMessage = textViewMessage;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor, typed narrower than ViewBinding
     * requires.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
