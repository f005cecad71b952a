/*
 * Holds typed references to the root and the thirteen child views of fragment_sign_up_form. It
 * does no lookups of its own: the views must already have been found, and the constructor stores
 * them as given, with no null checks. getRoot returns the same root that was passed in, so whoever
 * attaches the screen gets the ConstraintLayout itself.
 */
package com.telvania.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvania.nssacommons.view.NssaTextInputLayoutEmail;
import com.telvania.nssacommons.view.NssaTextInputLayoutNssaPassword;
import com.telvania.nssacommons.view.NssaTextInputLayoutTextPhone;

/**
 * View binding of layout fragment_sign_up_form, built by the sign-up fragment's BindingInflater
 * once every child view has been found.
 */
public final class FragmentSignUpFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationRegistraTuCuenta;
    public final Button buttonSignUp;
    public final MaterialCheckBox checkBoxTermsAndConditions;
    public final ImageView imageViewNssaLogo;
    public final LinearProgressIndicator linearProgressIndicator;
    /**
     * A NestedScrollView here, while the password recovery binding holds a plain ScrollView, so
     * the scrollView fields of the two bindings are not of the same type.
     */
    public final NestedScrollView scrollView;
    public final NssaTextInputLayoutEmail textInputLayoutEmail;
    public final NssaTextInputLayoutNssaPassword textInputLayoutPassword;
    public final NssaTextInputLayoutTextPhone textInputLayoutPhoneNumber;
    public final NssaTextInputLayoutNssaPassword textInputLayoutRePassword;
    public final TextView textViewAccept;
    public final TextView textViewCheckBoxError;
    public final TextView textViewTermsAndConditions;

    /**
     * Arguments are stored in parameter order. Several share a type (the three TextViews, and the
     * password and repeated password at parameters nine and eleven), so the compiler cannot catch
     * two of them passed in swapped order.
     */
    public FragmentSignUpFormBinding(ConstraintLayout rootView,
            LottieAnimationView animationRegistraTuCuenta, Button buttonSignUp,
            MaterialCheckBox checkBoxTermsAndConditions, ImageView imageViewNssaLogo,
            LinearProgressIndicator linearProgressIndicator, NestedScrollView scrollView,
            NssaTextInputLayoutEmail textInputLayoutEmail,
            NssaTextInputLayoutNssaPassword textInputLayoutPassword,
            NssaTextInputLayoutTextPhone textInputLayoutPhoneNumber,
            NssaTextInputLayoutNssaPassword textInputLayoutRePassword, TextView textViewAccept,
            TextView textViewCheckBoxError, TextView textViewTermsAndConditions) {
        this.rootView = rootView;
        this.animationRegistraTuCuenta = animationRegistraTuCuenta;
        this.buttonSignUp = buttonSignUp;
        this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
        this.imageViewNssaLogo = imageViewNssaLogo;
        this.linearProgressIndicator = linearProgressIndicator;
        this.scrollView = scrollView;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutPassword = textInputLayoutPassword;
        this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
        this.textInputLayoutRePassword = textInputLayoutRePassword;
        this.textViewAccept = textViewAccept;
        this.textViewCheckBoxError = textViewCheckBoxError;
        this.textViewTermsAndConditions = textViewTermsAndConditions;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting
     * from View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
