package account;

import app.api.RepositoryResultBase;

import com.telvania.user.account_validation.AccountValidationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block handed to launchCall by the resend button: asks the server to send the
 * validation e-mail to the address again (SendAccountValidationEmailCoroutine).
 */
public final class ValidationRequest implements Function1<Continuation<? super RepositoryResultBase<Unit>>, Object> {
    public final AccountValidationViewModel model;
    public final String email;

    public ValidationRequest(AccountValidationViewModel model, String email, Continuation<?> completion) {
        this.model = model;
        this.email = email;
    }

    @Override
    public Object invoke(Continuation<? super RepositoryResultBase<Unit>> continuation) {
        return SendAccountValidationEmailCoroutineKt.SendAccountValidationEmailCoroutine(model, email, continuation);
    }
}
