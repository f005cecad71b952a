/*
 * The login form builds its LoginFormBinding by hand in inflate, passed to the superclass as a
 * method reference, and creates its view model lazily through ViewModelProvider. The overridden
 * getters expose that view model, the SingleLiveEvent carrying the login outcome, the progress bar
 * and the content views. setupViews restores the remembered e-mail from preferences and gives each
 * control a LoginFormClickListener with its own code. onSuccess routes on the returned
 * UserSessionState, to the next common step or to account validation with the typed e-mail.
 */
package com.telvania.user.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadero.tmiapp.R;
import com.telvania.nssacommons.view.NssaTextInputLayoutEmail;
import com.telvania.nssacommons.view.NssaTextInputLayoutNssaPassword;
import com.telvania.user.common.model.user.UserSessionState;

import java.util.Arrays;
import java.util.List;

import app.api.SingleLiveEvent;
import app.errors.BaseViewModel;
import app.login.ui.HiltLoginBindingFragment;
import app.login.ui.LoginFormClickListener;
import app.login.ui.LoginToAccountValidationAction;
import app.resource.ErrorDataResource;
import app.resource.MessagingTokenStore;
import app.ui.binding.LoginFormBinding;

/**
 * The login form: e-mail (pre-filled when "remember" was checked), password, remember, log in,
 * sign up, password recovery and the debug screen (LoginFormClickListener codes 0 to 4). A login
 * ends in the next common step, or in account validation when the e-mail is not verified yet.
 */
public final class LoginFormFragment extends HiltLoginBindingFragment<UserSessionState, String, LoginFormBinding> {

    /** Request code the click handlers read; nothing is started for a result. */
    public static final int DEFAULT_VALUE = 0;

    /** Set by the DI: the app preferences (saved e-mail and remember flag). */
    public MessagingTokenStore appInfo;

    /**
     * Cannot be filled in the constructor: ViewModelProvider(this) needs the fragment attached, so
     * getLoginFormViewModel creates it on first use.
     */
    private LoginFormViewModel loginFormViewModel;

    public LoginFormFragment() {
        // The superclass receives inflate as its binding factory; the reference fits its three
        // parameters (inflater, parent, boxed attach flag).
        super(LoginFormFragment::inflate);
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // Inflated without attaching and added by hand only when asked, so root stays the layout's
        // own top view, which the lookups and the ConstraintLayout cast below need.
        View root = inflater.inflate(R.layout.login_form_fragment, parent, false);
        // attachToParent is a boxed Boolean, so a null argument throws NullPointerException when
        // it is unboxed here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup first reassigns id, so a missing child is named in the exception below; if
        // buttonDebug is absent, the message names R.id.buttonDebug and the later views are never
        // looked up.
        int id = R.id.animationRegistraTuCuenta;
        LottieAnimationView animation = ViewBindings.findChildViewById(root, id);
        if (animation != null) {
            id = R.id.buttonSignIn;
            Button buttonSignIn = ViewBindings.findChildViewById(root, id);
            if (buttonSignIn != null) {
                id = R.id.buttonSignUp;
                Button buttonSignUp = ViewBindings.findChildViewById(root, id);
                if (buttonSignUp != null) {
                    id = R.id.buttonRecover;
                    Button buttonRecover = ViewBindings.findChildViewById(root, id);
                    if (buttonRecover != null) {
                        id = R.id.buttonDebug;
                        Button buttonDebug = ViewBindings.findChildViewById(root, id);
                        if (buttonDebug != null) {
                            id = R.id.checkBoxRemember;
                            MaterialCheckBox checkBoxRemember = ViewBindings.findChildViewById(root, id);
                            if (checkBoxRemember != null) {
                                id = R.id.imageViewNssaLogo;
                                ImageView imageViewNssaLogo = ViewBindings.findChildViewById(root, id);
                                if (imageViewNssaLogo != null) {
                                    id = R.id.linearProgressIndicator;
                                    LinearProgressIndicator progress = ViewBindings.findChildViewById(root, id);
                                    if (progress != null) {
                                        id = R.id.scrollView;
                                        NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
                                        if (scrollView != null) {
                                            id = R.id.textInputLayoutEmail;
                                            NssaTextInputLayoutEmail email = ViewBindings.findChildViewById(root, id);
                                            if (email != null) {
                                                id = R.id.textInputLayoutPassword;
                                                NssaTextInputLayoutNssaPassword password = ViewBindings.findChildViewById(root, id);
                                                if (password != null) {
                                                    // The binding's first button field (loginButton) takes the third argument.
                                                    return new LoginFormBinding((ConstraintLayout) root, animation, buttonSignIn,
                                                            buttonSignUp, buttonRecover, buttonDebug, checkBoxRemember,
                                                            imageViewNssaLogo, progress, scrollView, email, password);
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
        // Reached only when a lookup returned null; getResourceName turns that numeric id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public MessagingTokenStore getAppInfo() {
        return appInfo;
    }

    /**
     * Created once and then cached, so every getter below uses the same instance;
     * ViewModelProvider also hands back that instance after the fragment is recreated, as long as
     * its ViewModelStore lives.
     */
    public LoginFormViewModel getLoginFormViewModel() {
        if (loginFormViewModel == null) {
            loginFormViewModel = new ViewModelProvider(this).get(LoginFormViewModel.class);
        }
        return loginFormViewModel;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getLoginFormViewModel();
    }

    @Override
    public SingleLiveEvent<ErrorDataResource<UserSessionState, String>> getResultSource() {
        return getLoginFormViewModel().loginState;
    }

    @Override
    public LinearProgressIndicator getProgressIndicator() {
        return binding.progressIndicator;
    }

    @Override
    public List<View> getContentViews() {
        // Arrays.asList returns a fixed-size list, so callers cannot add to or remove from it. It
        // holds the seven input and button views; the animation, logo, scroll view and progress
        // bar are left out.
        return Arrays.asList(binding.emailInput, binding.passwordInput, binding.rememberCheckBox, binding.loginButton,
                binding.registerButton, binding.forgotPasswordButton, binding.helpButton);
    }

    @Override
    public void setupViews() {
        binding.progressIndicator.setVisibility(View.GONE);
        // The last e-mail used is filled in when the user asked to be remembered.
        boolean remember = appInfo.prefs.getBoolean("PREMAIN_LOGIN_SAVE_EMAIL", false);
        // The saved flag defaults to false, so on a first launch the box is unchecked and the
        // e-mail field is left as the layout has it.
        binding.rememberCheckBox.setChecked(remember);
        if (remember) {
            binding.emailInput.setText(appInfo.prefs.getString("APP_EMAIL", ""));
        }
        // The listener class is shared, so the code alone tells the controls apart: 0
        // rememberCheckBox, 1 registerButton, 2 forgotPasswordButton, 3 helpButton, 4 loginButton.
        binding.rememberCheckBox.setOnClickListener(new LoginFormClickListener(this, 0));
        binding.registerButton.setOnClickListener(new LoginFormClickListener(this, 1));
        binding.forgotPasswordButton.setOnClickListener(new LoginFormClickListener(this, 2));
        binding.helpButton.setOnClickListener(new LoginFormClickListener(this, 3));
        binding.loginButton.setOnClickListener(new LoginFormClickListener(this, 4));
    }

    @Override
    public void onSuccess(ErrorDataResource<? extends UserSessionState, ? extends String> result) {
        // super runs first, so the superclass handles the result before any navigation starts.
        super.onSuccess(result);
        // Enum constants are compared by identity; null data, or any other state, leaves the user
        // on the form.
        if (result.data == UserSessionState.LOGGED_IN) {
            NavHostFragment.findNavController(this)
                    .navigate(new ActionOnlyNavDirections(R.id.action_loginFormFragment_to_nextCommonStepFragment));
        } else if (result.data == UserSessionState.EMAIL_VALIDATION_PENDING) {
            // Reads the field when the result arrives, so the e-mail passed to account validation,
            // with null as the second argument, is whatever is typed at that moment.
            String email = binding.emailInput.getInput();
            NavHostFragment.findNavController(this).navigate(new LoginToAccountValidationAction(email, null));
        }
    }
}
