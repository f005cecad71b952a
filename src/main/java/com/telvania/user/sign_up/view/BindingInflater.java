/*
 * Inflates the sign-up form layout and builds its FragmentSignUpFormBinding, acting as a
 * three-argument function reference to the binding's static inflate method. invoke takes the
 * inflater, the parent and an attach flag. It inflates without attaching, attaches by hand when
 * asked, then looks up each of the thirteen required child views by ID in a fixed order. If every
 * lookup succeeds it returns the binding; the first missing view stops the chain and is reported
 * by its resource name.
 */
package com.telvania.user.sign_up.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvania.nssacommons.view.NssaTextInputLayoutEmail;
import com.telvania.nssacommons.view.NssaTextInputLayoutNssaPassword;
import com.telvania.nssacommons.view.NssaTextInputLayoutTextPhone;
import com.quadero.tmiapp.R;

import com.telvania.user.databinding.FragmentSignUpFormBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Implementing Function3 lets this object be passed wherever a three-argument inflate function is
 * expected, as SignUpFormFragment does in its constructor.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Single shared instance; the class has no fields of its own, so one instance serves every
     * fragment.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, owner class, method name and JVM signature form the reference's metadata for
        // the Kotlin runtime; invoke below does not read any of them.
        super(3, FragmentSignUpFormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telvania/user/databinding/FragmentSignUpFormBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o2;
        // Unboxing throws NullPointerException for a null third argument, and a non-Boolean
        // argument fails the cast.
        boolean attachToParent = (Boolean) o3;
        // Inflating with attachToRoot false still lets the parent supply layout parameters, while
        // attaching is left to the next step, so the view is added at most once.
        View root = layoutInflater.inflate(R.layout.fragment_sign_up_form, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            viewGroup.addView(root);
        }
        // Holds the ID of the lookup in progress, so when a lookup fails it still names that view
        // for the error message below.
        int missingId;
        missingId = R.id.animationRegistraTuCuenta;
        // Lookups are nested, and each runs only when the previous one found its view; with two
        // views missing, only the earlier one in this order is reported.
        LottieAnimationView animationRegistraTuCuenta = (LottieAnimationView) ViewBindings.findChildViewById(root, missingId);
        // A null result, meaning no child view has this ID, skips all later lookups and falls
        // through to the exception.
        if (animationRegistraTuCuenta != null) {
            missingId = R.id.buttonSignUp;
            Button buttonSignUp = (Button) ViewBindings.findChildViewById(root, missingId);
            if (buttonSignUp != null) {
                missingId = R.id.checkBoxTermsAndConditions;
                MaterialCheckBox checkBoxTermsAndConditions = (MaterialCheckBox) ViewBindings.findChildViewById(root, missingId);
                if (checkBoxTermsAndConditions != null) {
                    missingId = R.id.imageViewNssaLogo;
                    ImageView imageViewNssaLogo = (ImageView) ViewBindings.findChildViewById(root, missingId);
                    if (imageViewNssaLogo != null) {
                        missingId = R.id.linearProgressIndicator;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root, missingId);
                        if (linearProgressIndicator != null) {
                            missingId = R.id.scrollView;
                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, missingId);
                            if (scrollView != null) {
                                missingId = R.id.textInputLayoutEmail;
                                NssaTextInputLayoutEmail textInputLayoutEmail = (NssaTextInputLayoutEmail) ViewBindings.findChildViewById(root, missingId);
                                if (textInputLayoutEmail != null) {
                                    missingId = R.id.textInputLayoutPassword;
                                    NssaTextInputLayoutNssaPassword textInputLayoutPassword = (NssaTextInputLayoutNssaPassword) ViewBindings.findChildViewById(root, missingId);
                                    if (textInputLayoutPassword != null) {
                                        missingId = R.id.textInputLayoutPhoneNumber;
                                        NssaTextInputLayoutTextPhone textInputLayoutPhoneNumber = (NssaTextInputLayoutTextPhone) ViewBindings.findChildViewById(root, missingId);
                                        if (textInputLayoutPhoneNumber != null) {
                                            missingId = R.id.textInputLayoutRePassword;
                                            NssaTextInputLayoutNssaPassword textInputLayoutRePassword = (NssaTextInputLayoutNssaPassword) ViewBindings.findChildViewById(root, missingId);
                                            if (textInputLayoutRePassword != null) {
                                                missingId = R.id.textViewAccept;
                                                TextView textViewAccept = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                if (textViewAccept != null) {
                                                    missingId = R.id.textViewCheckBoxError;
                                                    TextView textViewCheckBoxError = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                    if (textViewCheckBoxError != null) {
                                                        missingId = R.id.textViewTermsAndConditions;
                                                        TextView textViewTermsAndConditions = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                        if (textViewTermsAndConditions != null) {
                                                            // Reached only when all thirteen views were found;
                                                            // the root is cast to ConstraintLayout, so a
                                                            // different top-level element throws
                                                            // ClassCastException.
                                                            return new FragmentSignUpFormBinding(
                                                                    (ConstraintLayout) root,
                                                                    animationRegistraTuCuenta,
                                                                    buttonSignUp,
                                                                    checkBoxTermsAndConditions,
                                                                    imageViewNssaLogo,
                                                                    linearProgressIndicator,
                                                                    scrollView,
                                                                    textInputLayoutEmail,
                                                                    textInputLayoutPassword,
                                                                    textInputLayoutPhoneNumber,
                                                                    textInputLayoutRePassword,
                                                                    textViewAccept,
                                                                    textViewCheckBoxError,
                                                                    textViewTermsAndConditions
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name in package:type/entry form, so a missing sign-up
        // button is reported with a name ending in id/buttonSignUp.
        String missingId2 = root.getResources().getResourceName(missingId);
        // Failing at inflation means a layout without a required view crashes when the screen
        // opens, not later when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
