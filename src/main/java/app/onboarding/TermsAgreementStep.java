/*
 * Onboarding step type that adds no state or behaviour of its own.
 */
package app.onboarding;

public final class TermsAgreementStep extends OnboardingStep {
}
