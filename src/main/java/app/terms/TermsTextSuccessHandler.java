/*
 * Success callback for the terms-text job; it stores the fetched text in the view model's terms
 * state as a SUCCESS resource.
 */
package app.terms;

import kotlin.jvm.internal.Intrinsics;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class TermsTextSuccessHandler extends Lambda implements Function1 {
    public final AppTermsAndConditionsAccessViewModel viewModel;

    public TermsTextSuccessHandler(AppTermsAndConditionsAccessViewModel appTermsAndConditionsAccessViewModel) {
        super(1);
        this.viewModel = appTermsAndConditionsAccessViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        String string = (String) obj;
        Intrinsics.checkNotNullParameter(string, "appTermsAndConditionsText");
        // Replaces the LOADING state set by the click listener, and the text becomes the
        // resource's data.
        this.viewModel.termsState.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, string, null));
        return Unit.INSTANCE;
    }
}
