/*
 * Error callback for the terms-and-conditions processing call. It casts its argument to a
 * RepositoryError, converts it with the default processing error mapper, and posts an ERROR
 * resource with that error and no data on the view model's single-live-event result.
 */
package elmenex;

import app.api.RepositoryError;
import app.api.SingleLiveEvent;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingViewModel;

import kotlin.Unit;

import app.errors.ProcessingErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

// Error handler
public final class ProcessingErrorHandler extends Lambda implements Function1 {
    public final AppTermsAndConditionsProcessingViewModel viewModel;

    public ProcessingErrorHandler(AppTermsAndConditionsProcessingViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public Object invoke(Object o) {
        RepositoryError error = (RepositoryError) o;

        AppTermsAndConditionsProcessingViewModel model = viewModel;
        SingleLiveEvent result = model.result;
        // The view model is passed to the mapper along with the error, so the conversion can draw
        // on the view model's own state.
        result.setValue(new ErrorDataResource(
                ResourceStatus.ERROR,
                null,
                ProcessingErrorMapper.DefaultProcessingErrorMapper.toProcessingError(model, error)));

        return Unit.INSTANCE;
    }
}
