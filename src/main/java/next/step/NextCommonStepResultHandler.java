/*
 * Kotlin one-argument callback that receives the next onboarding step, picks the matching screen
 * state and posts it on the view model's result LiveData. The state goes out as a SUCCESS resource
 * with no error. The email for the validation state comes from the user's stored preferences.
 */
package next.step;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.onboarding.AppDependantStepsCompletionStep;
import app.onboarding.OnboardingStep;
import app.onboarding.TermsAgreementStep;
import app.onboarding.UserDataValidationStep;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import com.telvania.user.next_step.NextCommonStepViewModel;

import timber.log.Timber;

public final class NextCommonStepResultHandler extends Lambda implements Function1 {
    public final NextCommonStepViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        OnboardingStep onboardingStep = (OnboardingStep) o;
        Intrinsics.checkNotNullParameter(onboardingStep, "it");
        Timber.d(onboardingStep.toString());
        NextCommonStepViewModel nextCommonStepViewModel = this.viewModel;
        MutableLiveData resultLiveData = nextCommonStepViewModel.resultLiveData;
        // An absent key yields the empty string, so the email state can carry an empty address.
        String email = nextCommonStepViewModel.userRepository.userInfo.sharedPreferences.getString("PREMAIN_USER_EMAIL_KEY", "");
        Intrinsics.checkNotNull(email);

        NextCommonStepState state;
        Intrinsics.checkNotNullParameter(email, "userEmail");

        // Checked in order, and the first match wins; any step type not listed falls through to
        // the marker state.
        if(onboardingStep instanceof UserDataValidationStep) {
            state = new NextCommonStepEmailState(email);
        } else if(onboardingStep instanceof AppDependantStepsCompletionStep){
            state = new NextCommonStepBooleanState(((AppDependantStepsCompletionStep)onboardingStep).onboardingInProgress);
        } else if(onboardingStep instanceof TermsAgreementStep){
            state = new NextCommonStepTermsState();
        }else{
            state = new NextCommonStepOtherState();
        }

        // Like the error path, this uses setValue and so must be called on the main thread.
        resultLiveData.setValue(
                new ErrorDataResource(
                        ResourceStatus.SUCCESS,
                        state,
                        null));
        return Unit.INSTANCE;
    }

    public NextCommonStepResultHandler(NextCommonStepViewModel nextCommonStepViewModel) {
        super(1);
        this.viewModel = nextCommonStepViewModel;
    }
}
