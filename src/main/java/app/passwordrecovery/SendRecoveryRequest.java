package app.passwordrecovery;

import app.api.RepositoryResultBase;

import com.telvania.user.password_recovery.PasswordRecoveryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block handed to launchCall by the recovery button: asks the server to send the
 * password recovery e-mail to the address.
 */
public final class SendRecoveryRequest implements Function1<Continuation<? super RepositoryResultBase<Unit>>, Object> {
    public final PasswordRecoveryViewModel viewModel;
    public final String email;

    public SendRecoveryRequest(PasswordRecoveryViewModel viewModel, String email, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public Object invoke(Continuation<? super RepositoryResultBase<Unit>> continuation) {
        return viewModel.userRepository.recoverPassword(email, continuation);
    }
}
