/*
 * Shares one binding between two layouts: one with a Lottie animation and a text, one with a
 * button and a WebView. Each constructor fixes variant at 0 or 1 and stores its pair in
 * Object-typed fields, so readers cast actionView and contentView by variant. a and getRoot return
 * the root for either.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class WebStepBinding implements ViewBinding {

    // Selects which of the layouts sharing this binding it was created for.
    public final int variant;

    public final ConstraintLayout root;

    public final Object actionView;

    public final Object contentView;

    /**
     * Variant 0: actionView holds the LottieAnimationView and contentView holds the TextView.
     */
    public WebStepBinding(
            final ConstraintLayout root,
            final LottieAnimationView actionView,
            final TextView contentView) {
        this.variant = 0;
        this.root = root;
        this.actionView = actionView;
        this.contentView = contentView;
    }

    public View a() {
        switch (variant) {
            case 0:
                return getRoot();
            default:
                return getRoot();
        }
    }

    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Variant 1: actionView holds the Button and contentView holds the WebView.
     */
    public WebStepBinding(
            final ConstraintLayout root,
            final Button actionView,
            final WebView contentView) {
        this.variant = 1;
        this.root = root;
        this.actionView = actionView;
        this.contentView = contentView;
    }
}
