/*
 * Inflates the selfie pending-result layout and binds its two required child views, failing at
 * once when either is absent. It is a three-argument function reference to the binding's inflate
 * method. A single shared instance is passed to the fragment's base class.
 */
package com.telvania.user.app_dependant_steps.selfie.pending_result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quadero.tmiapp.R;

import databinding.FragmentSelfiePendingResultBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, owner class, method name and JVM signature describe the referenced inflate
        // method; the flags are 0.
        super(3, FragmentSelfiePendingResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telvania/user/databinding/FragmentSelfiePendingResultBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflates without attaching so the root can be added by hand below; parent may be null
        // only when attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_selfie_pending_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id of the first required child that is missing, used in the error message
        int missingId = R.id.processingAnimationView;
        LottieAnimationView processingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.processingAnimationView);
        if (processingAnimationView != null) {
            missingId = R.id.textViewMessage;
            TextView textViewMessage = (TextView) ViewBindings.findChildViewById(view, R.id.textViewMessage);
            if (textViewMessage != null) {
                return new FragmentSelfiePendingResultBinding((ConstraintLayout) view, processingAnimationView, textViewMessage);
            }
        }
        // Example: if the animation view is found but the text view is absent, missingId stays at
        // textViewMessage, and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
