package app.selfie.processing;

import ah.l_2;

import android.os.Bundle;

import app.analytics.AnalyticsEvents;
import app.onboarding.UserRepository;
import app.resource.NssaResource;
import app.resource.ResourceStatus;

import bh.k_2;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel;

import qg.p_2;

import w.e_2;

public final class SelfieValidationSuccessHandler extends k_2 implements l_2 {
    public final SelfieProcessingViewModel viewModel;

    public SelfieValidationSuccessHandler(SelfieProcessingViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object N(Object obj) {
        UserRepository.SelfieValidationResult it = (UserRepository.SelfieValidationResult) obj;
        e_2.f(it, "it");
        // Only SelfieValidated counts as success for analytics. Every other result is still posted
        // as SUCCESS, with the result attached.
        boolean success = it instanceof UserRepository.SelfieValidated;
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        AnalyticsEvents.logEvent("try_validate_selfie", bundle);
        // Success goes to userResult, while the error path posts to resolvedResult.
        this.viewModel.userResult.k(new NssaResource(ResourceStatus.SUCCESS, it, null));
        return p_2.a;
    }
}
