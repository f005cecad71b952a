package app.selfie.processing;

import ah.l_2;

import android.os.Bundle;

import androidx.lifecycle.z_2;

import app.analytics.AnalyticsEvents;
import app.api.RepositoryError;
import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;
import app.resource.NssaResource;
import app.resource.ResourceStatus;

import bh.k_2;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel;

import qg.p_2;

import w.e_2;

public final class SelfieValidationErrorHandler extends k_2 implements l_2 {
    public final SelfieProcessingViewModel viewModel;

    public SelfieValidationErrorHandler(SelfieProcessingViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object N(Object obj) {
        RepositoryError it = (RepositoryError) obj;
        e_2.f(it, "it");
        Bundle bundle = new Bundle();
        // Same event name as the success path with success set to false, so both outcomes are
        // logged under one event.
        bundle.putBoolean("success", false);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        AnalyticsEvents.logEvent("try_validate_selfie", bundle);
        z_2 resolvedResult = this.viewModel.resolvedResult;
        // The raw repository error is turned into a ProcessingError before it is posted.
        ProcessingError processingError = ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(this.viewModel, it);
        // The error is posted with no data; the observers of resolvedResult, not userResult,
        // receive it.
        resolvedResult.k(new NssaResource(ResourceStatus.ERROR, null, processingError));
        return p_2.a;
    }
}
