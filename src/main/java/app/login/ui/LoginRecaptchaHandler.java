/*
 * Runs after reCAPTCHA verification with the token and starts the login call. It reads the trimmed
 * email and the raw password from the binding and posts a LOADING state. It clears user
 * preferences when the account differs, then passes a LoginRequest to the view model with
 * LoginSuccessHandler and LoginErrorHandler as callbacks.
 */
package app.login.ui;

import android.content.SharedPreferences;

import app.api.UserPreferences;

import com.telvania.user.login.LoginFormFragment;
import com.telvania.user.login.LoginFormViewModel;

import app.ui.binding.LoginFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import androidx.viewbinding.ViewBinding;

public final class LoginRecaptchaHandler extends Lambda implements Function1 {

    public final LoginFormFragment fragment;

    public LoginRecaptchaHandler(final LoginFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        String token = (String) p1;

        final LoginFormFragment loginFragment = fragment;
        int requestCode1 = LoginFormFragment.DEFAULT_VALUE;

        final LoginFormViewModel viewModel = loginFragment.getLoginFormViewModel();
        ViewBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        String email = ((LoginFormBinding) binding).emailInput.getInput();
        CharSequence trimmedEmail = StringsKt.trim(email);
        String emailInput = trimmedEmail.toString();
        ViewBinding binding1 = this.fragment.binding;
        Intrinsics.checkNotNull(binding1);
        // The password is passed as typed, without trimming, unlike the email.
        String password = (String) ((LoginFormBinding) binding1).passwordInput.getInput();
        viewModel.loginState.setValue(new ErrorDataResource(ResourceStatus.LOADING, null, null));
        // APP_EMAIL is written by LoginSuccessHandler after a successful login; on a first login
        // it is null, so the comparison fails and the preferences are cleared.
        String savedEmail = viewModel.appInfo.prefs.getString("APP_EMAIL", null);
        // A different account than the stored one clears the user preferences
        if (StringsKt.equals(savedEmail, emailInput, false) ^ true) {
            UserPreferences userPreferences = viewModel.sharedPreferences;
            SharedPreferences.Editor editor = userPreferences.getPreferences().edit();
            // The new editor is kept on the preferences object before it is cleared and committed
            // synchronously.
            userPreferences.editor = editor;
            if (editor != null) {
                SharedPreferences.Editor clearedEditor = editor.clear();
                if (clearedEditor != null) {
                    clearedEditor.commit();
                }
            }
        }

        // The fourth argument is true only for a non-empty token; an empty token yields false.
        final LoginRequest params = new LoginRequest(viewModel, emailInput, password, token.length() > 0, token, null);
        final LoginSuccessHandler onSuccess = new LoginSuccessHandler(viewModel, emailInput);
        final LoginErrorHandler onError = new LoginErrorHandler(viewModel);
        viewModel.launchCall(
                params,
                onSuccess,
                onError
        );

        return Unit.INSTANCE;
    }
}
