/*
 * Handles a completed selfie validation request by logging a try_validate_selfie event and posting
 * the result as a SUCCESS resource on userResult.
 */
package app.selfie.processing;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import app.analytics.AnalyticsEvents;
import app.onboarding.UserRepository;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Lambda;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelfieValidationSuccessHandler extends Lambda implements Function1 {
    public final SelfieProcessingViewModel viewModel;

    public SelfieValidationSuccessHandler(SelfieProcessingViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object invoke(Object obj) {
        UserRepository.SelfieValidationResult it = (UserRepository.SelfieValidationResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // success is true only for SelfieValidated; any other result logs false yet is still
        // posted as SUCCESS below, so readers must check the payload type.
        boolean success = it instanceof UserRepository.SelfieValidated;
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        AnalyticsEvents.logEvent("try_validate_selfie", bundle);
        // The error path writes resolvedResult, but this path writes userResult.
        this.viewModel.userResult.setValue(new ErrorDataResource(ResourceStatus.SUCCESS, it, null));
        return Unit.INSTANCE;
    }
}
