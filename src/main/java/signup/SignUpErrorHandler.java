/*
 * Handles a failed sign-up request by logging the attempt as unsuccessful and publishing an ERROR
 * resource on the view model's signUpResult event. When the failure is a FieldValidationError, its
 * field map becomes InputFieldErrorMessages so each input can show its own message. Any other
 * error leaves the error payload null.
 */
package signup;

import app.analytics.AnalyticsEvents;

import android.os.Bundle;

import app.api.FieldValidationError;
import app.api.RepositoryError;
import app.api.SingleLiveEvent;

import com.telvania.user.sign_up.viewmodel.SignUpFormViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class SignUpErrorHandler extends Lambda implements Function1 {

	public final SignUpFormViewModel viewModel;

	public SignUpErrorHandler(SignUpFormViewModel signUpFormViewModel) {
		super(1);
		this.viewModel = signUpFormViewModel;
	}

	@Override
	public Object invoke(Object obj) {
		RepositoryError repositoryError = (RepositoryError) obj;

		// The analytics event records only the outcome flag, false here, under the same event name
		// the success handler uses.
		Bundle bundle = new Bundle();
		bundle.putBoolean("success", false);
		AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
		AnalyticsEvents.logEvent("try_user_sign_up", bundle);

		SingleLiveEvent singleLiveEvent = this.viewModel.signUpResult;
		InputFieldErrorMessages inputFieldErrorMessages = null;
		if (repositoryError instanceof FieldValidationError) {
			Map map = ((FieldValidationError) repositoryError).fieldErrors;
			String emailError = (String) map.get("email");
			// The empty string is the default for every missing field, so a map holding only
			// email="taken" yields ("taken", "", "").
			String phoneNumberError = "";
			if (emailError == null) {
				emailError = phoneNumberError;
			}
			String passwordError = (String) map.get("password");
			if (passwordError == null) {
				passwordError = phoneNumberError;
			}
			String rawPhoneNumberError = (String) map.get("phoneNumber");
			if (rawPhoneNumberError != null) {
				phoneNumberError = rawPhoneNumberError;
			}
			inputFieldErrorMessages = new InputFieldErrorMessages(emailError, passwordError, phoneNumberError);
		}
		// The data slot is always null on failure; only the third argument carries the per-field
		// messages.
		singleLiveEvent.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, inputFieldErrorMessages));
		return Unit.INSTANCE;
	}
}
