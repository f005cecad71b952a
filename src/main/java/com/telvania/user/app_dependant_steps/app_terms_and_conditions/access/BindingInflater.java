/*
 * Builds the view binding for the terms access layout as a three-argument function. It inflates
 * the layout, adds it to the given parent if asked to, and then looks up the four required child
 * views by ID. If all four are found, it returns a binding rooted at the inflated
 * ConstraintLayout. Otherwise it throws, naming the ID it failed on. The single INSTANCE holds no
 * state.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.access;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadero.tmiapp.R;

import databinding.FragmentAppTermsAndConditionsAccessBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Infla la vista del fragmento y crea su binding.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup group = (ViewGroup) second;
        // Unboxing throws if the third argument is null.
        boolean attachToParent = (Boolean) third;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is always inflated without attaching and added to the parent afterwards only
        // when requested. When attachToParent is true, group must be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_app_terms_and_conditions_access, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // id always holds the ID currently being looked up, so a failed lookup leaves it pointing
        // at the missing view. For example, if the button is found but the message view is not, id
        // is accessMessageTextView when control reaches the throw.
        int id = R.id.acceptButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.acceptButton);
        if (button != null) {
            id = R.id.accessMessageTextView;
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.accessMessageTextView);
            if (messageView != null) {
                id = R.id.linearProgressIndicator;
                LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view,
                        R.id.linearProgressIndicator);
                if (indicator != null) {
                    id = R.id.lottieAnimation;
                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view,
                            R.id.lottieAnimation);
                    if (animationView != null) {
                        return new FragmentAppTermsAndConditionsAccessBinding((ConstraintLayout) view, button,
                                messageView, indicator, animationView);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // Describes the referenced inflate method by arity 3, owner class, name and JVM signature.
        // invoke does not read any of these values.
        super(3, FragmentAppTermsAndConditionsAccessBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telvania/user/databinding/FragmentAppTermsAndConditionsAccessBinding;",
                0);
    }
}
