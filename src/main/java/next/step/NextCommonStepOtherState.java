/*
 * Stateless marker state for onboarding steps without a dedicated state.
 */
package next.step;

public final class NextCommonStepOtherState extends NextCommonStepState {
}
