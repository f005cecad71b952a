/*
 * Gathers the terms access layout's root and four child views into final fields, set once by the
 * constructor and never changed. The binding only carries references. The button, message,
 * progress bar and animation are read from these fields by whatever code holds the binding, and
 * getRoot returns the ConstraintLayout given first.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of fragment_app_terms_and_conditions_access: the root and the four views the
 * terms access screen uses. Built by the access screen's BindingInflater.
 */
public final class FragmentAppTermsAndConditionsAccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The only interactive view among the fields; the others show text, progress or animation.
     */
    public final Button acceptButton;
    public final TextView accessMessageTextView;
    public final LinearProgressIndicator linearProgressIndicator;
    public final LottieAnimationView lottieAnimation;

    /**
     * Arguments follow the field order, so swapping two views of the same type would compile but
     * bind the wrong view.
     */
    public FragmentAppTermsAndConditionsAccessBinding(ConstraintLayout rootView, Button acceptButton,
            TextView accessMessageTextView, LinearProgressIndicator linearProgressIndicator,
            LottieAnimationView lottieAnimation) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.accessMessageTextView = accessMessageTextView;
        this.linearProgressIndicator = linearProgressIndicator;
        this.lottieAnimation = lottieAnimation;
    }

    /**
     * The covariant return lets callers use the root as a ConstraintLayout directly.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
