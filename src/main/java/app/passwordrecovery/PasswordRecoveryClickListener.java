package app.passwordrecovery;

import android.view.View;

import binding.Binding;

import com.telvania.user.password_recovery.PasswordRecoveryFragment;
import com.telvania.user.password_recovery.PasswordRecoveryViewModel;
import com.quadero.tmiapp.R;

import java.util.Objects;

import navargs.ActionDirections;

import navigation.NavigationLookup;

import resource.Resource;
import app.resource.ResourceStatus;

import shared.NullChecks;

import text.CharSequences;

import app.ui.binding.EmailStepBinding;

/**
 * One class serves two buttons. Action 0 submits the email, and any other value navigates back to
 * the login form.
 */
public final class PasswordRecoveryClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordRecoveryFragment fragment;

    public PasswordRecoveryClickListener(PasswordRecoveryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PasswordRecoveryFragment passwordRecoveryFragment = this.fragment;
                int i = PasswordRecoveryFragment.DEFAULT_STATE;
                NullChecks.checkParameter(passwordRecoveryFragment, "this$0");
                Binding binding = passwordRecoveryFragment.binding;
                NullChecks.checkNotNull(binding);
                // Invalid input ends the click here, and no request or state change happens.
                if (((EmailStepBinding) binding).emailInput.validate()) {
                    PasswordRecoveryViewModel requireViewModel = passwordRecoveryFragment.requireViewModel();
                    Binding binding2 = passwordRecoveryFragment.binding;
                    NullChecks.checkNotNull(binding2);
                    // Surrounding whitespace is trimmed before the email is sent.
                    String email = CharSequences.trim(((EmailStepBinding) binding2).emailInput.getInput()).toString();
                    Objects.requireNonNull(requireViewModel);
                    NullChecks.checkParameter(email, "email");
                    // LOADING is published before the request starts. RecoverySentHandler or
                    // RecoveryErrorHandler later replace it with SUCCESS or ERROR.
                    requireViewModel.resultLiveData.k(new Resource<>(ResourceStatus.LOADING, null, null));
                    requireViewModel.execute(new SendRecoveryRequest(requireViewModel, email, null), new RecoverySentHandler(requireViewModel), new RecoveryErrorHandler(requireViewModel));
                    return;
                }
                return;
            default:
                PasswordRecoveryFragment passwordRecoveryFragment2 = this.fragment;
                int i2 = PasswordRecoveryFragment.DEFAULT_STATE;
                NullChecks.checkParameter(passwordRecoveryFragment2, "this$0");
                // Any action other than 0 lands here.
                NavigationLookup.findNavController(passwordRecoveryFragment2).o(new ActionDirections(R.id.action_passwordRecoveryFragment_to_loginFormFragment));
                return;
        }
    }
}
