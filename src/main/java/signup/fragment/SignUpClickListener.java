package signup.fragment;

import actions.RecaptchaAction;

import android.view.View;

import app.ui.base.ViewBindingFragment;

import com.telvania.user.sign_up.view.SignUpFormFragment;
import com.quadero.tmiapp.R;

import config.AppConfig;

import databinding.SignUpFormBinding;

import formstate.SignUpFormState;

import intrinsics.Intrinsics;

import navhost.FragmentNavigation;

import navigation.ActionOnlyDirections;

import recaptcha.RecaptchaLauncher;

import text.Strings;

import viewbinding.Binding;

/**
 * One listener class serves two controls, and action picks the behaviour.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpFormFragment fragment;

    // 0 stores the form and opens the terms page; any other value validates and submits the form
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ViewBindingFragment bindingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                Binding binding = bindingFragment.binding;
                Intrinsics.checkNotNull(binding);
                String input = Strings.trim(((SignUpFormBinding) binding).emailInput.getInput()).toString();
                Binding binding2 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding2);
                String input2 = Strings.trim(((SignUpFormBinding) binding2).passwordInput.getInput()).toString();
                Binding binding3 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding3);
                String input3 = Strings.trim(((SignUpFormBinding) binding3).rePasswordInput.getInput()).toString();
                Binding binding4 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding4);
                String input4 = Strings.trim(((SignUpFormBinding) binding4).phoneInput.getInput()).toString();
                Binding binding5 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding5);
                boolean isChecked = ((SignUpFormBinding) binding5).termsCheckBox.isChecked();
                Intrinsics.checkNotNullParameter(input, "email");
                Intrinsics.checkNotNullParameter(input2, "password");
                Intrinsics.checkNotNullParameter(input3, "rePassword");
                Intrinsics.checkNotNullParameter(input4, "phone");
                // This overwrites any values stored earlier, then leaves the form for the terms
                // page.
                SignUpFormState.email = input;
                SignUpFormState.password = input2;
                SignUpFormState.rePassword = input3;
                SignUpFormState.phone = input4;
                SignUpFormState.termsAccepted = isChecked;
                FragmentNavigation.findNavController(bindingFragment).navigate(new ActionOnlyDirections(R.id.action_signUpFormFragment_to_tcWebBrowserFragment));
                return;
            default:
                SignUpFormFragment formFragment = this.fragment;
                Intrinsics.checkNotNullParameter(formFragment, "this$0");
                Binding binding6 = formFragment.binding;
                Intrinsics.checkNotNull(binding6);
                // Every validate() runs without short-circuiting, so all invalid fields show their
                // errors at the same time.
                boolean emailValid = ((SignUpFormBinding) binding6).emailInput.validate();
                Binding binding7 = formFragment.binding;
                Intrinsics.checkNotNull(binding7);
                boolean passwordValid = ((SignUpFormBinding) binding7).passwordInput.validate();
                Binding binding8 = formFragment.binding;
                Intrinsics.checkNotNull(binding8);
                boolean rePasswordValid = ((SignUpFormBinding) binding8).rePasswordInput.validate();
                Binding binding9 = formFragment.binding;
                Intrinsics.checkNotNull(binding9);
                // Passwords are compared untrimmed, unlike the values stored by action 0, so "abc
                // " and "abc" count as different.
                String password = ((SignUpFormBinding) binding9).passwordInput.getInput();
                Binding binding10 = formFragment.binding;
                Intrinsics.checkNotNull(binding10);
                boolean passwordsMatch = Intrinsics.areEqual(password, ((SignUpFormBinding) binding10).rePasswordInput.getInput());
                // The mismatch error is set even when rePasswordInput passed its own validation.
                if (!passwordsMatch) {
                    Binding binding11 = formFragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    ((SignUpFormBinding) binding11).rePasswordInput.setError(formFragment.getString(R.string.signup_unmatched_password_error));
                }
                Binding binding12 = formFragment.binding;
                Intrinsics.checkNotNull(binding12);
                boolean phoneValid = ((SignUpFormBinding) binding12).phoneInput.validate();
                Binding binding13 = formFragment.binding;
                Intrinsics.checkNotNull(binding13);
                boolean isChecked2 = ((SignUpFormBinding) binding13).termsCheckBox.isChecked();
                // This error text is cleared again by TermsCheckedListener when the checkbox
                // changes.
                if (!isChecked2) {
                    Binding binding14 = formFragment.binding;
                    Intrinsics.checkNotNull(binding14);
                    ((SignUpFormBinding) binding14).termsErrorText.setText(formFragment.getString(R.string.signup_unnacepted_termsandconditions_message));
                }
                // Submits only when all six checks pass. Otherwise it returns with the errors
                // already shown.
                if (emailValid && passwordValid && rePasswordValid && passwordsMatch && phoneValid && isChecked2) {
                    // Loading starts before the reCAPTCHA call, and RecaptchaTokenHandler receives
                    // the token.
                    formFragment.showLoading();
                    String recaptchaSiteKey = AppConfig.recaptchaSiteKey;
                    Intrinsics.checkNotNullExpressionValue(recaptchaSiteKey, "getRecaptchaSiteKey()");
                    RecaptchaLauncher.execute(formFragment, recaptchaSiteKey, new RecaptchaAction("SignUp"), new RecaptchaTokenHandler(formFragment));
                    return;
                }
                return;
        }
    }

    /**
     * Action 0 is used for the terms link. Any other value submits the form.
     */
    public SignUpClickListener(SignUpFormFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
