/*
 * Kotlin function object called with the reCAPTCHA token once verification succeeds. It reads the
 * trimmed email, password and phone number from the form binding and starts the sign-up call on
 * the form view model. Before launching, it posts a LOADING result and clears the stored tokens,
 * so observers see progress first and no earlier tokens remain.
 */
package signup.fragment;

import com.telvania.user.sign_up.view.SignUpFormFragment;
import com.telvania.user.sign_up.viewmodel.SignUpFormViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import signup.SignUpErrorHandler;
import signuptasks.SignUpRequest;
import signup.SignUpSuccessHandler;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class RecaptchaTokenHandler extends Lambda implements Function1 {

    public final SignUpFormFragment fragment;

    public RecaptchaTokenHandler(SignUpFormFragment signUpFormFragment) {
        // Arity 1: invoke takes one argument, the token string.
        super(1);
        this.fragment = signUpFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String recaptchaToken = (String) obj;
        Intrinsics.checkNotNullParameter(recaptchaToken, "it");
        SignUpFormViewModel viewModel = this.fragment.getFormViewModel();
        // Only the email is trimmed; password and phone number are sent as typed.
        String email = StringsKt.trim(SignUpFormFragment.bindingOf(this.fragment).textInputLayoutEmail.getInput()).toString();
        String password = (String) SignUpFormFragment.bindingOf(this.fragment).textInputLayoutPassword.getInput();
        String phoneNumber = (String) SignUpFormFragment.bindingOf(this.fragment).textInputLayoutPhoneNumber.getInput();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(recaptchaToken, "recaptchaToken");
        viewModel.signUpResult.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
        viewModel.userInfo.clearTokens();
        // Success and failure go to separate handlers, each of which gets the view model.
        viewModel.launchCall(new SignUpRequest(viewModel, email, password, phoneNumber, recaptchaToken, null), new SignUpSuccessHandler(viewModel), new SignUpErrorHandler(viewModel));
        return Unit.INSTANCE;
    }
}
