/*
 * Click handler for the terms access screen, where the action number chosen at construction
 * decides what a click does. Action 0 marks the view model's terms state as loading and starts a
 * job that fetches the terms text, with handlers that post either success or error. Any other
 * action navigates to the processing screen.
 */
package app.terms;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessFragment;
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel;
import com.quadero.tmiapp.R;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class TermsClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 falls into the default branch, so only 0 is special.
     */
    public final int action;
    public final AppTermsAndConditionsAccessFragment fragment;

    public TermsClickListener(AppTermsAndConditionsAccessFragment appTermsAndConditionsAccessFragment, int action) {
        this.action = action;
        this.fragment = appTermsAndConditionsAccessFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 loads the terms text; any other action opens the processing screen.
        switch (this.action) {
            case 0: {
                AppTermsAndConditionsAccessFragment fragment = this.fragment;
                int stableVersion = AppTermsAndConditionsAccessFragment.STABILITY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppTermsAndConditionsAccessViewModel model = fragment.getAccessViewModel();
                // LOADING is posted before the job starts, so observers show progress until one of
                // the two handlers replaces the state.
                model.termsState.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
                // On success TermsTextSuccessHandler posts SUCCESS carrying the text; on failure
                // TermsErrorHandler posts ERROR with no data.
                model.launchJob(new AppTermsTextFetch(model), new TermsTextSuccessHandler(model), new TermsErrorHandler(model));
                return;
            }
            default: {
                AppTermsAndConditionsAccessFragment fragment = this.fragment;
                int stableVersion = AppTermsAndConditionsAccessFragment.STABILITY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the nav controller that owns this fragment; the action id must exist in
                // that navigation graph or navigate throws.
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_appTermsAndConditionsAccessFragment_to_appTermsAndConditionsProcessingFragment));
                return;
            }
        }
    }
}
