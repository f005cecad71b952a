/*
 * Shared click handler for the password recovery screen, with action choosing the behaviour.
 * Action 0 validates the email field and starts a recovery request through the view model. Any
 * other value navigates to the login form.
 */
package app.passwordrecovery;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telvania.user.password_recovery.PasswordRecoveryFragment;
import com.telvania.user.password_recovery.PasswordRecoveryViewModel;
import com.quadero.tmiapp.R;

import java.util.Objects;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.telvania.user.databinding.FragmentPasswordRecoveryBinding;

public final class PasswordRecoveryClickListener implements View.OnClickListener {
    /**
     * Only 0 is handled specially; every other value falls through to the default navigation
     * branch.
     */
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
                Intrinsics.checkNotNullParameter(passwordRecoveryFragment, "this$0");
                ViewBinding binding = passwordRecoveryFragment.binding;
                Intrinsics.checkNotNull(binding);
                // When the email field fails validation, the click does nothing further.
                if (((FragmentPasswordRecoveryBinding) binding).textInputLayoutEmail.validate()) {
                    PasswordRecoveryViewModel requireViewModel = (PasswordRecoveryViewModel) passwordRecoveryFragment.getViewModel();
                    ViewBinding binding2 = passwordRecoveryFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // Surrounding whitespace is trimmed, so the request carries only the typed
                    // address.
                    String email = StringsKt.trim(((FragmentPasswordRecoveryBinding) binding2).textInputLayoutEmail.getInput()).toString();
                    Objects.requireNonNull(requireViewModel);
                    Intrinsics.checkNotNullParameter(email, "email");
                    // LOADING is set before the call starts; RecoverySentHandler later replaces it
                    // with SUCCESS and RecoveryErrorHandler with ERROR.
                    requireViewModel.resultLiveData.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
                    // SendRecoveryRequest gets the view model and the trimmed email; the two
                    // handlers write the outcome to the same resultLiveData.
                    requireViewModel.launchCall(new SendRecoveryRequest(requireViewModel, email, null), new RecoverySentHandler(requireViewModel), new RecoveryErrorHandler(requireViewModel));
                    return;
                }
                return;
            default:
                PasswordRecoveryFragment passwordRecoveryFragment2 = this.fragment;
                int i2 = PasswordRecoveryFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(passwordRecoveryFragment2, "this$0");
                // Follows the nav graph action toward the login form without passing any
                // arguments.
                NavHostFragment.findNavController(passwordRecoveryFragment2).navigate(new ActionOnlyNavDirections(R.id.action_passwordRecoveryFragment_to_loginFormFragment));
                return;
        }
    }
}
