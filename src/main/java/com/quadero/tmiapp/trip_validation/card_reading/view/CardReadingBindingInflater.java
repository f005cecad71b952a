/*
 * Builds the FragmentCardReadingBinding for the card-reading screen. It inflates
 * fragment_card_reading, optionally adds it to the parent, looks up the Lottie animation and the
 * stay-still text, and wraps them together with the root. CardReadingFragment passes INSTANCE to
 * its superclass, which supplies the three arguments.
 */
package com.quadero.tmiapp.trip_validation.card_reading.view;

import kotlin.jvm.functions.Function3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.quadero.tmiapp.R;

import com.quadero.tmiapp.databinding.FragmentCardReadingBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class CardReadingBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CardReadingBindingInflater INSTANCE = new CardReadingBindingInflater();

    public CardReadingBindingInflater() {
        super(3, FragmentCardReadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/quadero/tmiapp/databinding/FragmentCardReadingBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object result) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        ViewGroup p1 = (ViewGroup) viewGroup;
        boolean attachToParent = (Boolean) result;

        Intrinsics.checkNotNullParameter(p0, "p0");
        // Attach is always false at inflate time, so the returned view is the layout root; the
        // manual addView below carries out the attach flag instead.
        View inflate = p0.inflate(R.layout.fragment_card_reading, p1, false);

        if (attachToParent) {
            p1.addView(inflate);
        }

        // i tracks the current lookup, so a failure reports the first missing view; if both are
        // absent, the animation's id is named.
        int i = R.id.lottieAnimationViewCardReading;
        LottieAnimationView lottieAnimationViewCardReading = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationViewCardReading);

        if (lottieAnimationViewCardReading != null) {
            i = R.id.textViewStayStillInstructions;
            TextView textViewStayStillInstructions = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewStayStillInstructions);

            if (textViewStayStillInstructions != null) {
                // The root must be a ConstraintLayout; any other root type fails this cast.
                return new FragmentCardReadingBinding((ConstraintLayout) inflate, lottieAnimationViewCardReading, textViewStayStillInstructions);
            }
        }
        // The resource name comes back in package:type/entry form.
        String resourceName = inflate.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
