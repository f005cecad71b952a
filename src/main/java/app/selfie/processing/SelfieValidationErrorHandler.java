/*
 * Handles a failed selfie validation request. It logs a try_validate_selfie analytics event marked
 * unsuccessful. It then publishes an ERROR resource on the view model's resolvedResult, with the
 * error mapped from the repository error.
 */
package app.selfie.processing;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsEvents;
import app.api.RepositoryError;
import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import kotlin.jvm.internal.Lambda;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelfieValidationErrorHandler extends Lambda implements Function1 {
    public final SelfieProcessingViewModel viewModel;

    public SelfieValidationErrorHandler(SelfieProcessingViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object invoke(Object obj) {
        RepositoryError it = (RepositoryError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", false);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        AnalyticsEvents.logEvent("try_validate_selfie", bundle);
        MutableLiveData resolvedResult = this.viewModel.resolvedResult;
        // The default mapper takes the view model as well as the repository error to build the
        // ProcessingError.
        ProcessingError processingError = ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(this.viewModel, it);
        // setValue must run on the main thread, so invoke must be called there; data stays null
        // because only an error is known.
        resolvedResult.setValue(new ErrorDataResource(ResourceStatus.ERROR, null, processingError));
        return Unit.INSTANCE;
    }
}
