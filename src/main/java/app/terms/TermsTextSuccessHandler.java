package app.terms;

import checks.NullChecks;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel;

import core.VoidResult;

import functions.Callback1;

import lambdas.LambdaBase;

import resource.Resource;
import app.resource.ResourceStatus;

/**
 * Success callback for the terms-text request; it publishes the fetched text as a SUCCESS
 * resource.
 */
public final class TermsTextSuccessHandler extends LambdaBase implements Callback1 {
    public final AppTermsAndConditionsAccessViewModel viewModel;

    public TermsTextSuccessHandler(AppTermsAndConditionsAccessViewModel appTermsAndConditionsAccessViewModel) {
        super(1);
        this.viewModel = appTermsAndConditionsAccessViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        String string = (String) obj;
        // A null text fails here rather than being published as successful data.
        NullChecks.checkParameter(string, "appTermsAndConditionsText");
        this.viewModel.termsState.k(new Resource<>(ResourceStatus.SUCCESS, string, null));
        return VoidResult.INSTANCE;
    }
}
