package account;

import android.view.View;

import com.telvania.user.account_validation.AccountValidationFragment;
import com.telvania.user.account_validation.AccountValidationViewModel;
import com.quadero.tmiapp.R;

import navhost.NavHostFinder;
import navigation.ActionDirections;
import resource.Resource;
import app.resource.ResourceStatus;

/**
 * One listener class serves two buttons. Action 0 requests the validation e-mail again, and any
 * other value opens the login form.
 */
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
            case 0: {
                // Request the validation e-mail again for the address passed in the arguments
                AccountValidationViewModel model = fragment.getViewModel();
                String email = ((AccountValidationFragmentArgs) fragment.safeArgs.getValue()).getEmail();
                // LOADING is set before the request starts. ValidationSuccessHandler or
                // ValidationErrorHandler later replaces it with SUCCESS or ERROR on the same
                // validationState.
                model.validationState.k(new Resource<>(ResourceStatus.LOADING, null, null));
                model.execute(new ValidationRequest(model, email, null), new ValidationSuccessHandler(model),
                        new ValidationErrorHandler(model));
                return;
            }
            // Every action other than 0 lands here, negative values included.
            default:
                NavHostFinder.findNavController(fragment)
                        .o(new ActionDirections(R.id.action_accountValidationFragment_to_loginFormFragment));
                return;
        }
    }
}
