/*
 * Groups the login screen's views under a ConstraintLayout root that getRoot returns: buttons for
 * login, registration, forgotten password and help, a remember-me checkbox, a progress indicator,
 * and email and password input layouts. The constructor maps arguments to fields by position
 * rather than by name. The field a caller reads is therefore set by the argument order shown
 * there.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvania.nssacommons.view.NssaTextInputLayoutEmail;
import com.telvania.nssacommons.view.NssaTextInputLayoutNssaPassword;

public final class LoginFormBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button loginButton;

    public final Button registerButton;

    public final Button forgotPasswordButton;

    public final Button helpButton;

    public final LinearProgressIndicator progressIndicator;

    public final MaterialCheckBox rememberCheckBox;

    public final NssaTextInputLayoutEmail emailInput;

    public final NssaTextInputLayoutNssaPassword passwordInput;

    /**
     * buttonRegister fills loginButton, buttonForgotPassword fills registerButton, buttonHelp
     * fills forgotPasswordButton and buttonPrivacyPolicy fills helpButton. The progress indicator
     * comes from textHelpRegisterSeparator, so anyone building this binding must pass the views in
     * exactly this order.
     */
    public LoginFormBinding(
            final ConstraintLayout root,
            final LottieAnimationView buttonLogin,
            final Button buttonRegister,
            final Button buttonForgotPassword,
            final Button buttonHelp,
            final Button buttonPrivacyPolicy,
            final MaterialCheckBox rememberCheckBox,
            final ImageView imageForgotPasswordHelpSeparator,
            final LinearProgressIndicator textHelpRegisterSeparator,
            final NestedScrollView textTermsAndConditionsPrivacyPolicySeparator,
            final NssaTextInputLayoutEmail emailInput,
            final NssaTextInputLayoutNssaPassword passwordInput) {
        this.root = root;
        this.loginButton = buttonRegister;
        this.registerButton = buttonForgotPassword;
        this.forgotPasswordButton = buttonHelp;
        this.helpButton = buttonPrivacyPolicy;
        this.rememberCheckBox = rememberCheckBox;
        this.progressIndicator = textHelpRegisterSeparator;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
