/*
 * Click handler for two sign-up form buttons, chosen by the action code given at construction.
 * Action 0 copies the trimmed fields and the checkbox state into static fields of SignUpFormInput,
 * then goes to the terms web page. Any other code validates every field, marks mismatched
 * passwords and unaccepted terms, and only if all checks pass shows loading and starts reCAPTCHA
 * verification. RecaptchaTokenHandler then does the actual submit.
 */
package signup.fragment;

import com.google.android.recaptcha.RecaptchaAction;

import android.view.View;

import app.ui.base.ViewBindingFragment;

import com.telvania.user.sign_up.view.SignUpFormFragment;
import com.quadero.tmiapp.R;

import config.AppConfig;

import com.telvania.user.databinding.FragmentSignUpFormBinding;

import forminput.SignUpFormInput;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;

import recaptcha.RecaptchaHelper;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Only 0 takes the store-and-navigate path; every other value submits.
     */
    public final int action;
    public final SignUpFormFragment fragment;

    // 0 stores the form and opens the terms page; any other value validates and submits the form
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ViewBindingFragment bindingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                ViewBinding binding = bindingFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Each read goes through the fragment's current binding, which must be non-null,
                // so this works only while the view exists.
                String input = StringsKt.trim(((FragmentSignUpFormBinding) binding).textInputLayoutEmail.getInput()).toString();
                ViewBinding binding2 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // Password fields are trimmed here, unlike the values RecaptchaTokenHandler reads
                // when submitting.
                String input2 = StringsKt.trim((String) ((FragmentSignUpFormBinding) binding2).textInputLayoutPassword.getInput()).toString();
                ViewBinding binding3 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding3);
                String input3 = StringsKt.trim((String) ((FragmentSignUpFormBinding) binding3).textInputLayoutRePassword.getInput()).toString();
                ViewBinding binding4 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding4);
                String input4 = StringsKt.trim((String) ((FragmentSignUpFormBinding) binding4).textInputLayoutPhoneNumber.getInput()).toString();
                ViewBinding binding5 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding5);
                boolean isChecked = ((FragmentSignUpFormBinding) binding5).checkBoxTermsAndConditions.isChecked();
                Intrinsics.checkNotNullParameter(input, "email");
                Intrinsics.checkNotNullParameter(input2, "password");
                Intrinsics.checkNotNullParameter(input3, "rePassword");
                Intrinsics.checkNotNullParameter(input4, "phone");
                // These static fields outlive the fragment instance and keep the last stored
                // values until they are overwritten.
                SignUpFormInput.email = input;
                SignUpFormInput.password = input2;
                SignUpFormInput.rePassword = input3;
                SignUpFormInput.phoneNumber = input4;
                SignUpFormInput.termsAccepted = isChecked;
                NavHostFragment.findNavController(bindingFragment).navigate(new ActionOnlyNavDirections(R.id.action_signUpFormFragment_to_tcWebBrowserFragment));
                return;
            default:
                SignUpFormFragment formFragment = this.fragment;
                Intrinsics.checkNotNullParameter(formFragment, "this$0");
                ViewBinding binding6 = formFragment.binding;
                Intrinsics.checkNotNull(binding6);
                // Every validator runs before any decision is made, so each invalid field shows
                // its own error in the same click.
                boolean emailValid = ((FragmentSignUpFormBinding) binding6).textInputLayoutEmail.validate();
                ViewBinding binding7 = formFragment.binding;
                Intrinsics.checkNotNull(binding7);
                boolean passwordValid = ((FragmentSignUpFormBinding) binding7).textInputLayoutPassword.validate();
                ViewBinding binding8 = formFragment.binding;
                Intrinsics.checkNotNull(binding8);
                boolean rePasswordValid = ((FragmentSignUpFormBinding) binding8).textInputLayoutRePassword.validate();
                ViewBinding binding9 = formFragment.binding;
                Intrinsics.checkNotNull(binding9);
                String password = (String) ((FragmentSignUpFormBinding) binding9).textInputLayoutPassword.getInput();
                ViewBinding binding10 = formFragment.binding;
                Intrinsics.checkNotNull(binding10);
                // Compares raw, untrimmed input, so "abc" and "abc " count as different.
                boolean passwordsMatch = Intrinsics.areEqual(password, ((FragmentSignUpFormBinding) binding10).textInputLayoutRePassword.getInput());
                // Only the repeat field gets the mismatch error; the password field keeps whatever
                // its own validation set.
                if (!passwordsMatch) {
                    ViewBinding binding11 = formFragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    ((FragmentSignUpFormBinding) binding11).textInputLayoutRePassword.setError(formFragment.getString(R.string.signup_unmatched_password_error));
                }
                ViewBinding binding12 = formFragment.binding;
                Intrinsics.checkNotNull(binding12);
                boolean phoneValid = ((FragmentSignUpFormBinding) binding12).textInputLayoutPhoneNumber.validate();
                ViewBinding binding13 = formFragment.binding;
                Intrinsics.checkNotNull(binding13);
                boolean isChecked2 = ((FragmentSignUpFormBinding) binding13).checkBoxTermsAndConditions.isChecked();
                // The terms error goes to a separate text view, which TermsCheckedListener empties
                // when the box changes.
                if (!isChecked2) {
                    ViewBinding binding14 = formFragment.binding;
                    Intrinsics.checkNotNull(binding14);
                    ((FragmentSignUpFormBinding) binding14).textViewCheckBoxError.setText(formFragment.getString(R.string.signup_unnacepted_termsandconditions_message));
                }
                // Any single failure ends the click with the errors shown and nothing sent.
                if (emailValid && passwordValid && rePasswordValid && passwordsMatch && phoneValid && isChecked2) {
                    formFragment.showLoading();
                    String recaptchaSiteKey = AppConfig.recaptchaSiteKey;
                    // A null site key fails here before any loading or verification starts.
                    Intrinsics.checkNotNullExpressionValue(recaptchaSiteKey, "getRecaptchaSiteKey()");
                    // The sign-up request starts only from the token callback, after the "SignUp"
                    // action has been verified.
                    RecaptchaHelper.verify(formFragment, recaptchaSiteKey, new RecaptchaAction("SignUp"), new RecaptchaTokenHandler(formFragment));
                    return;
                }
                return;
        }
    }

    /**
     * The action code selects the onClick branch for this button.
     */
    public SignUpClickListener(SignUpFormFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
