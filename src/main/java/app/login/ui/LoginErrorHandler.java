/*
 * Reports a failed login: whatever failure value it is given, it sets the view model's login state
 * to an ERROR resource that has no data and no error detail.
 */
package app.login.ui;

import com.telvania.user.login.LoginFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class LoginErrorHandler extends Lambda implements Function1 {

    public final LoginFormViewModel viewModel;

    public LoginErrorHandler(final LoginFormViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        viewModel.loginState.setValue(new ErrorDataResource(ResourceStatus.ERROR, null, null));
        return Unit.INSTANCE;
    }
}
