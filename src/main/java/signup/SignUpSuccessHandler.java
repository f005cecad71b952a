/*
 * Handles a successful sign-up request by logging the attempt with success set to true and
 * publishing a SUCCESS resource with no data and no error on the view model's signUpResult event.
 */
package signup;

import app.analytics.AnalyticsEvents;

import android.os.Bundle;

import com.telvania.user.sign_up.viewmodel.SignUpFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class SignUpSuccessHandler extends Lambda implements Function1 {

	public final SignUpFormViewModel viewModel;

	public SignUpSuccessHandler(SignUpFormViewModel signUpFormViewModel) {
		super(1);
		this.viewModel = signUpFormViewModel;
	}

	@Override
	public Object invoke(Object obj) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("success", true);
		AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
		AnalyticsEvents.logEvent("try_user_sign_up", bundle);

		this.viewModel.signUpResult.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, null, null));
		return Unit.INSTANCE;
	}
}
