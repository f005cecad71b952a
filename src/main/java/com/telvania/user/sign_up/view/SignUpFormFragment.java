/*
 * Drives the sign-up form screen: it hands BindingInflater to its base fragment, wires the form's
 * listeners, and restores and then clears the values held in SignUpFormInput. It reacts to the
 * view model's signUpResult event by marking field errors or by navigating to account validation
 * with the trimmed email. The view model is created lazily through an owner lazy built in the
 * constructor and shared by the store, extras and factory suppliers.
 */
package com.telvania.user.sign_up.view;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvania.user.sign_up.viewmodel.SignUpFormViewModel;

import com.telvania.user.databinding.FragmentSignUpFormBinding;

import app.api.SingleLiveEvent;

import forminput.SignUpFormInput;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.errors.BaseViewModel;

import app.resource.ErrorDataResource;

import signup.fragment.BindingHiltFragment;
import signup.fragment.SignUpClickListener;
import signup.fragment.SignUpToAccountValidationAction;
import signup.fragment.TermsCheckedListener;

import kotlin.text.StringsKt;

import signup.InputFieldErrorMessages;


/**
 * UI controller related to the sign-up form screen.
 */
public final class SignUpFormFragment extends BindingHiltFragment {

    public final static int INITIAL_VALUE = 0;

    /**
     * Lazy for the SignUpFormViewModel; the instance is created on the first getValue call.
     */
    public final Lazy viewModel;

    public SignUpFormFragment() {
        super(BindingInflater.INSTANCE);
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        // The owner lazy resolves to this fragment; NONE skips locking, so it must first be read
        // on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerSupplier));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SignUpFormViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new DefaultExtrasSupplier(null, ownerLazy),
                new DefaultFactorySupplier(this, ownerLazy));
    }

    public static final FragmentSignUpFormBinding bindingOf(SignUpFormFragment fragment) {
        // Throws NullPointerException when binding is null, so the helpers below may only run
        // while it is set.
        return (FragmentSignUpFormBinding) Objects.requireNonNull(fragment.binding);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns the same instance as getFormViewModel, typed as BaseViewModel for the base
        // fragment.
        return getFormViewModel();
    }

    @Override
    public void setupViews() {
        // Listeners go on before the values are restored, so restoring a checked state below also
        // notifies TermsCheckedListener.
        bindingOf(this).checkBoxTermsAndConditions.setOnCheckedChangeListener(new TermsCheckedListener(this));
        bindingOf(this).textViewTermsAndConditions.setLinkTextColor(Color.BLUE);
        // One listener class serves both views, told apart by its second argument: 0 for the terms
        // text, 1 for the sign-up button.
        bindingOf(this).textViewTermsAndConditions.setOnClickListener(new SignUpClickListener(this, 0));
        bindingOf(this).buttonSignUp.setOnClickListener(new SignUpClickListener(this, 1));
        // Each saved value is restored once: the assignments below reset SignUpFormInput, so a
        // later setupViews call finds empty strings and false.
        bindingOf(this).textInputLayoutEmail.setText(SignUpFormInput.email);
        bindingOf(this).textInputLayoutPassword.setText(SignUpFormInput.password);
        bindingOf(this).textInputLayoutRePassword.setText(SignUpFormInput.rePassword);
        bindingOf(this).textInputLayoutPhoneNumber.setText(SignUpFormInput.phoneNumber);
        bindingOf(this).checkBoxTermsAndConditions.setChecked(SignUpFormInput.termsAccepted);
        SignUpFormInput.email = "";
        SignUpFormInput.password = "";
        SignUpFormInput.rePassword = "";
        SignUpFormInput.phoneNumber = "";
        SignUpFormInput.termsAccepted = false;
    }

    @Override
    public void onError(ErrorDataResource resource) {
        // Base handling runs first; null errorData leaves the fields as they are, and the
        // re-password field gets no message here.
        super.onError(resource);
        InputFieldErrorMessages errorMessages = (InputFieldErrorMessages) resource.errorData;
        if (errorMessages != null) {
            bindingOf(this).textInputLayoutEmail.setError(errorMessages.emailErrorMessages);
            bindingOf(this).textInputLayoutPassword.setError(errorMessages.passwordErrorMessages);
            bindingOf(this).textInputLayoutPhoneNumber.setError(errorMessages.phoneNumberErrorMessages);
        }
    }

    @Override
    public void onSuccess(ErrorDataResource resource) {
        super.onSuccess(resource);
        var navController = NavHostFragment.findNavController(this);
        var email = StringsKt.trim(bindingOf(this).textInputLayoutEmail.getInput()).toString();
        navController.navigate(new SignUpToAccountValidationAction(email, null));
    }

    @Override
    public LinearProgressIndicator getProgressIndicator() {
        return bindingOf(this).linearProgressIndicator;
    }

    @Override
    public SingleLiveEvent<ErrorDataResource<Void, InputFieldErrorMessages>> getResultSource() {
        return getFormViewModel().signUpResult;
    }

    @Override
    public List<View> getContentViews() {
        // Only the inputs, the checkbox and the button are listed; the logo, animation, scroll
        // view and text views are left out.
        return CollectionsKt.listOf(new View[]{
                bindingOf(this).textInputLayoutEmail,
                bindingOf(this).textInputLayoutPassword,
                bindingOf(this).textInputLayoutRePassword,
                bindingOf(this).textInputLayoutPhoneNumber,
                bindingOf(this).checkBoxTermsAndConditions,
                bindingOf(this).buttonSignUp
        });
    }

    public final SignUpFormViewModel getFormViewModel() {
        return (SignUpFormViewModel) viewModel.getValue();
    }
}
