package app.login.ui;

import app.api.RepositoryResultBase;

import com.telvania.user.common.model.user.UserSessionState;
import com.telvania.user.login.LoginFormViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block handed to launchCall when the login form is sent: logs in with the e-mail and
 * password, passing the reCAPTCHA token on as the device id (flagged as registered when it is not
 * empty). The caller's continuation goes straight on to the repository call, whose result is the
 * block's result.
 */
public final class LoginRequest implements Function1<Continuation<? super RepositoryResultBase<UserSessionState>>, Object> {
    public final LoginFormViewModel viewModel;
    public final String email;
    public final String password;
    public final boolean isRegistered;
    public final String deviceId;

    public LoginRequest(LoginFormViewModel viewModel, String email, String password, boolean isRegistered, String deviceId,
            Continuation<?> completion) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.isRegistered = isRegistered;
        this.deviceId = deviceId;
    }

    @Override
    public Object invoke(Continuation<? super RepositoryResultBase<UserSessionState>> continuation) {
        return viewModel.userRepository.startLogin(email, password, isRegistered, deviceId, continuation);
    }
}
