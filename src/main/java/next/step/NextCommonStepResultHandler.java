package next.step;

import androidx.lifecycle.z_2;

import app.onboarding.AppDependantStepsCompletionStep;
import app.onboarding.OnboardingStep;
import app.onboarding.TermsAgreementStep;
import app.onboarding.UserDataValidationStep;
import app.resource.NssaResource;
import app.resource.ResourceStatus;

import com.telvania.user.next_step.NextCommonStepViewModel;

import logging.AppLogger;

/**
 * Turns the next onboarding step into a state and posts it to the view model's result LiveData as
 * SUCCESS.
 */
public final class NextCommonStepResultHandler extends bh.k_2 implements ah.l_2 {
    public final NextCommonStepViewModel viewModel;

    @Override
    public Object N(Object o) {
        OnboardingStep onboardingStep = (OnboardingStep) o;
        w.e_2.f(onboardingStep, "it");
        AppLogger.log(onboardingStep.toString());
        NextCommonStepViewModel nextCommonStepViewModel = this.viewModel;
        z_2 resultLiveData = nextCommonStepViewModel.resultLiveData;
        // Defaults to "" when no email is stored, so the email state may carry an empty string.
        String email = nextCommonStepViewModel.userRepository.preferences.storage.getString("PREMAIN_USER_EMAIL_KEY", "");
        w.e_2.c(email);

        NextCommonStepState state;
        w.e_2.f(email, "userEmail");

        // Checked in order. Any step type not listed falls through to the other state.
        if(onboardingStep instanceof UserDataValidationStep) {
            state = new NextCommonStepEmailState(email);
        } else if(onboardingStep instanceof AppDependantStepsCompletionStep){
            state = new NextCommonStepBooleanState(((AppDependantStepsCompletionStep)onboardingStep).onboardingInProgress);
        } else if(onboardingStep instanceof TermsAgreementStep){
            state = new NextCommonStepTermsState();
        }else{
            state = new NextCommonStepOtherState();
        }

        // The error slot is always null for a success result.
        resultLiveData.k(
                new NssaResource(
                        ResourceStatus.SUCCESS,
                        state,
                        null));
        return qg.p_2.a;
    }

    public NextCommonStepResultHandler(NextCommonStepViewModel nextCommonStepViewModel) {
        super(1);
        this.viewModel = nextCommonStepViewModel;
    }
}
