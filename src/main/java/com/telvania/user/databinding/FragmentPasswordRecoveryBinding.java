/*
 * Gives typed access to the root and six children of fragment_password_recovery. inflate creates
 * the layout and hands it to bind, which looks up each required child by id in a fixed order and
 * stops at the first one absent. The constructor only stores the references it is given, so code
 * that builds a binding directly must pass views it has already found.
 */
package com.telvania.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadero.tmiapp.R;
import com.telvania.nssacommons.view.NssaTextInputLayoutEmail;

/**
 * View binding of layout fragment_password_recovery (PasswordRecoveryFragment).
 */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonAction;
    public final ImageView imageViewNssaLogo;
    public final LinearProgressIndicator linearProgressIndicator;
    public final ScrollView scrollView;
    public final NssaTextInputLayoutEmail textInputLayoutEmail;
    public final TextView textViewMessage;

    public FragmentPasswordRecoveryBinding(ConstraintLayout rootView, Button buttonAction,
            ImageView imageViewNssaLogo, LinearProgressIndicator linearProgressIndicator,
            ScrollView scrollView, NssaTextInputLayoutEmail textInputLayoutEmail, TextView textViewMessage) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.imageViewNssaLogo = imageViewNssaLogo;
        this.linearProgressIndicator = linearProgressIndicator;
        this.scrollView = scrollView;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textViewMessage = textViewMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPasswordRecoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the View it returns is the layout's own
        // top view rather than the parent; the view is added below only when asked, and bind gets
        // that top view either way.
        View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated fragment_password_recovery; the first missing child view throws, named. */
    public static FragmentPasswordRecoveryBinding bind(View rootView) {
        // Lookups run in the order of the constructor's parameters, and id always holds the one
        // being looked up, so the exception at the end names the first child that is missing; if
        // buttonAction and imageViewNssaLogo are found but linearProgressIndicator is not, the
        // message names R.id.linearProgressIndicator and the later children are never searched.
        int id = R.id.buttonAction;
        Button buttonAction = ViewBindings.findChildViewById(rootView, id);
        if (buttonAction != null) {
            id = R.id.imageViewNssaLogo;
            ImageView imageViewNssaLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNssaLogo != null) {
                id = R.id.linearProgressIndicator;
                LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
                if (linearProgressIndicator != null) {
                    id = R.id.scrollView;
                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = R.id.textInputLayoutEmail;
                        NssaTextInputLayoutEmail textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
                        if (textInputLayoutEmail != null) {
                            id = R.id.textViewMessage;
                            TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
                            if (textViewMessage != null) {
                                // Reached only when all six children were found; the root must be
                                // a ConstraintLayout, or the cast throws ClassCastException.
                                return new FragmentPasswordRecoveryBinding((ConstraintLayout) rootView, buttonAction,
                                        imageViewNssaLogo, linearProgressIndicator, scrollView, textInputLayoutEmail,
                                        textViewMessage);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in id back into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
