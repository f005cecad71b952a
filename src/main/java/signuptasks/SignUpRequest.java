package signuptasks;

import app.api.RepositoryResultBase;

import com.telvania.user.sign_up.viewmodel.SignUpFormViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block handed to launchCall on a sign-up submit: registers the user with the form's
 * values and the reCAPTCHA token. The caller's continuation goes straight on to the repository
 * call, whose result is the block's result.
 */
public final class SignUpRequest implements Function1<Continuation<? super RepositoryResultBase<Unit>>, Object> {
    public final SignUpFormViewModel viewModel;
    public final String email;
    public final String password;
    public final String phoneNumber;
    public final String recaptchaToken;

    public SignUpRequest(SignUpFormViewModel viewModel, String email, String password, String phoneNumber,
            String recaptchaToken, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.recaptchaToken = recaptchaToken;
    }

    @Override
    public Object invoke(Continuation<? super RepositoryResultBase<Unit>> continuation) {
        return viewModel.userRepository.signUp(email, password, phoneNumber, recaptchaToken, continuation);
    }
}
