/*
 * Error callback for the resend request: when the repository call fails it sets the view model's
 * result state to ERROR, with both other arguments null, replacing the LOADING state set before
 * the call.
 */
package account;

import app.api.RepositoryError;

import com.telvania.user.account_validation.AccountValidationViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationErrorHandler extends Lambda implements Function1 {
    public final AccountValidationViewModel $viewModel;

    public ValidationErrorHandler(AccountValidationViewModel accountValidationViewModel) {
        super(1);
        this.$viewModel = accountValidationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        RepositoryError repositoryError;
        Unit unit;
        repositoryError = (RepositoryError) obj;
        // A null error argument throws here, before the state changes.
        Intrinsics.checkNotNullParameter(repositoryError, "it");
        this.$viewModel.resultState.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, null));
        unit = Unit.INSTANCE;
        return unit;
    }
}
