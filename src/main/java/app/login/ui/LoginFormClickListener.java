/*
 * Click listener for the login form, where one class serves several buttons and the int passed to
 * the constructor picks the behaviour. Values 0 to 3 save the remember-me choice or move to the
 * sign-up, password-recovery or debug screens. Any other value starts a login: both inputs are
 * validated, a loading state is shown, and a reCAPTCHA check runs with a LoginRecaptchaHandler as
 * its callback.
 */
package app.login.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.recaptcha.RecaptchaAction;

import app.ui.base.ViewBindingFragment;

import com.telvania.user.login.LoginFormFragment;
import com.quadero.tmiapp.R;

import config.AppConfig;

import app.ui.binding.LoginFormBinding;

import app.resource.MessagingTokenStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import recaptcha.RecaptchaHelper;


public final class LoginFormClickListener implements View.OnClickListener {

    /**
     * 0 remember-me, 1 sign-up, 2 password recovery, 3 debug; every other value falls to the login
     * branch.
     */
    public final int clickAction;
    public final LoginFormFragment fragment;

    public LoginFormClickListener(final LoginFormFragment fragment, final int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (clickAction) {
            case 0: { // Remember me
                final LoginFormFragment loginFragment = fragment;
                int requestCode = LoginFormFragment.DEFAULT_VALUE;

                MessagingTokenStore store = loginFragment.getAppInfo();
                // checkNotNull throws if the binding is gone, for example when a click arrives
                // after the view was destroyed.
                ViewBinding binding = loginFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The checkbox state is stored at the moment of the click, so the flag follows
                // each toggle.
                store.prefs.putBoolean("PREMAIN_LOGIN_SAVE_EMAIL", ((LoginFormBinding) binding).rememberCheckBox.isChecked());
                break;
            }
            case 1: { // To sign up
                final LoginFormFragment loginFragment = fragment;
                int requestCode = LoginFormFragment.DEFAULT_VALUE;

                NavHostFragment.findNavController(loginFragment)
                        .navigate(new ActionOnlyNavDirections(R.id.action_loginFormFragment_to_sign_up_navigation));
                break;
            }
            case 2: { // Password recovery button
                final ViewBindingFragment loginFragment = fragment;
                int requestCode = LoginFormFragment.DEFAULT_VALUE;

                NavController navController = NavHostFragment.findNavController(loginFragment);
                ViewBinding binding = loginFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The email is trimmed before being passed on; an input of "  abc  " reaches the
                // recovery screen as "abc".
                String email = StringsKt.trim(((LoginFormBinding) binding).emailInput.getInput()).toString();
                navController.navigate(new LoginToPasswordRecoveryAction(email, null));

                break;
            }
            case 3: { // Debug screen
                final LoginFormFragment loginFragment = fragment;
                int requestCode = LoginFormFragment.DEFAULT_VALUE;

                NavHostFragment.findNavController(loginFragment)
                        .navigate(new ActionOnlyNavDirections(R.id.action_loginFormFragment_to_debugScreenFragment));
                break;
            }
            default: { // Login button
                final LoginFormFragment loginFragment = fragment;
                int requestCode = LoginFormFragment.DEFAULT_VALUE;

                ViewBinding binding = loginFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Both validate calls run before the combined test, so a bad email does not keep
                // the password field from being checked.
                final boolean userValid = ((LoginFormBinding) binding).emailInput.validate();
                ViewBinding binding1 = loginFragment.binding;
                Intrinsics.checkNotNull(binding1);
                final boolean passValid = ((LoginFormBinding) binding1).passwordInput.validate();
                if (userValid && passValid) {
                    // Loading is shown before verification, and the login itself starts only in
                    // the reCAPTCHA callback.
                    loginFragment.showLoading();
                    RecaptchaHelper.verify(
                            loginFragment,
                            AppConfig.recaptchaSiteKey,
                            new RecaptchaAction("Login"),
                            new LoginRecaptchaHandler(loginFragment)
                    );
                }
            }
        }
    }
}
