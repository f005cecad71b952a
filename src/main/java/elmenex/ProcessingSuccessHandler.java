package elmenex;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingViewModel;

import core.UnitValue;

import functions.UnaryFunction;

import lambdas.FunctionBase;

import resource.Resource;
import app.resource.ResourceStatus;

// Success handler
public final class ProcessingSuccessHandler extends FunctionBase implements UnaryFunction {
    public final AppTermsAndConditionsProcessingViewModel viewModel;

    public ProcessingSuccessHandler(AppTermsAndConditionsProcessingViewModel model) {
        super(1);
        viewModel = model;
    }

    /**
     * Maps a repository failure to a processing error and publishes it as ERROR, with no data.
     */
    @Override
    public Object invoke(Object o) {
        AppTermsAndConditionsProcessingViewModel model = viewModel;
        model.result.setValue(new Resource(ResourceStatus.SUCCESS, null, null));

        return UnitValue.INSTANCE;
    }
}
