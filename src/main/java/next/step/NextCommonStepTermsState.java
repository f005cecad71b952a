package next.step;

/** No onboarding step is pending (status NONE): the app's main activity follows. */
public final class NextCommonStepTermsState extends NextCommonStepState {
}
