/*
 * Handles the two buttons of the account validation screen, choosing by the action code given at
 * construction: 0 asks the view model to resend the validation e-mail, and any other value
 * navigates to the login form.
 */
package account;

import android.view.View;

import com.telvania.user.account_validation.AccountValidationFragment;
import com.telvania.user.account_validation.AccountValidationViewModel;
import com.quadero.tmiapp.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class AccountValidationClickListener implements View.OnClickListener {
    public final AccountValidationFragment fragment;
    public final int action;

    public AccountValidationClickListener(AccountValidationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // The state becomes LOADING before the call is launched, so the screen shows progress
            // until the success or error handler replaces it with SUCCESS or ERROR.
            case 0: {
                // Request the validation e-mail again for the address passed in the arguments
                AccountValidationViewModel model = fragment.getAccountViewModel();
                String email = ((AccountValidationFragmentArgs) fragment.argsLazy.getValue()).getEmail();
                model.resultState.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
                model.launchCall(new ValidationRequest(model, email, null), new ValidationSuccessHandler(model),
                        new ValidationErrorHandler(model));
                return;
            }
            // Every code other than 0 takes this branch, not only 1.
            default:
                NavHostFragment.findNavController(fragment)
                        .navigate(new ActionOnlyNavDirections(R.id.action_accountValidationFragment_to_loginFormFragment));
                return;
        }
    }
}
