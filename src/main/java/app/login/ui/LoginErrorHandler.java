package app.login.ui;

import com.telvania.user.login.LoginFormViewModel;

import core.UnitValue;

import functions.UnaryFunction;

import lambdas.FunctionBase;

import resource.Resource;
import app.resource.ResourceStatus;

public final class LoginErrorHandler extends FunctionBase implements UnaryFunction {

    public final LoginFormViewModel viewModel;

    public LoginErrorHandler(final LoginFormViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        // The failure detail is dropped; observers get ERROR with null data and a null error.
        viewModel.loginState.setValue(new Resource(ResourceStatus.ERROR, null, null));
        return UnitValue.INSTANCE;
    }
}
