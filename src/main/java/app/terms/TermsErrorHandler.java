package app.terms;

import app.api.RepositoryError;

import checks.NullChecks;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel;

import core.VoidResult;

import functions.Callback1;

import lambdas.LambdaBase;

import resource.Resource;
import app.resource.ResourceStatus;

/**
 * Error callback for the terms-text request; it moves the state from LOADING to ERROR.
 */
public final class TermsErrorHandler extends LambdaBase implements Callback1 {
    public final AppTermsAndConditionsAccessViewModel viewModel;

    public TermsErrorHandler(AppTermsAndConditionsAccessViewModel appTermsAndConditionsAccessViewModel) {
        super(1);
        this.viewModel = appTermsAndConditionsAccessViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        RepositoryError repositoryError = (RepositoryError) obj;
        NullChecks.checkParameter(repositoryError, "it");
        // No error details are carried: observers get ERROR with neither data nor an error object.
        this.viewModel.termsState.k(new Resource<>(ResourceStatus.ERROR, null, null));
        return VoidResult.INSTANCE;
    }
}
