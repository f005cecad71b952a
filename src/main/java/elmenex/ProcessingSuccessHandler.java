/*
 * Success callback for the terms-and-conditions processing call. It ignores the value it receives
 * and posts a SUCCESS resource with no data and no error on the view model's result event.
 */
package elmenex;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

// Success handler
public final class ProcessingSuccessHandler extends Lambda implements Function1 {
    public final AppTermsAndConditionsProcessingViewModel viewModel;

    public ProcessingSuccessHandler(AppTermsAndConditionsProcessingViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public Object invoke(Object o) {
        AppTermsAndConditionsProcessingViewModel model = viewModel;
        model.result.setValue(new ErrorDataResource(ResourceStatus.SUCCESS, null, null));

        return Unit.INSTANCE;
    }
}
