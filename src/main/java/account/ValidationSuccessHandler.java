/*
 * Success callback for the resend request: it receives Unit and sets the view model's result state
 * to SUCCESS, with both other arguments null, replacing the LOADING state.
 */
package account;

import com.telvania.user.account_validation.AccountValidationViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationSuccessHandler extends Lambda implements Function1 {
    public final AccountValidationViewModel $viewModel;

    public ValidationSuccessHandler(AccountValidationViewModel accountValidationViewModel) {
        super(1);
        this.$viewModel = accountValidationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit2;
        unit2 = (Unit) obj;
        // The argument must be non-null; a null throws here before the state is updated.
        Intrinsics.checkNotNullParameter(unit2, "it");
        this.$viewModel.resultState.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, null, null));
        return Unit.INSTANCE;
    }
}
