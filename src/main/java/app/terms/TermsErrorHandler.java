/*
 * Failure callback for the terms-text job: whatever the RepositoryError is, it only sets the view
 * model's terms state to ERROR.
 */
package app.terms;

import app.api.RepositoryError;

import kotlin.jvm.internal.Intrinsics;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class TermsErrorHandler extends Lambda implements Function1 {
    public final AppTermsAndConditionsAccessViewModel viewModel;

    public TermsErrorHandler(AppTermsAndConditionsAccessViewModel appTermsAndConditionsAccessViewModel) {
        super(1);
        this.viewModel = appTermsAndConditionsAccessViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        RepositoryError repositoryError = (RepositoryError) obj;
        Intrinsics.checkNotNullParameter(repositoryError, "it");
        // The error's details are dropped, so observers learn only that the fetch failed, with
        // null data and null error.
        this.viewModel.termsState.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, null));
        return Unit.INSTANCE;
    }
}
