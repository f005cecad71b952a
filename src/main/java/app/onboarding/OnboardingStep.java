package app.onboarding;

/**
 * The next common onboarding step the server's registration status leads to: e-mail validation
 * ({@link UserDataValidationStep}), none left ({@link TermsAgreementStep}) or the app-dependant
 * steps ({@link AppDependantStepsCompletionStep}).
 */
public abstract class OnboardingStep {
}
