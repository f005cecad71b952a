package next.step;

/**
 * Where the next common step screen goes: the login form (NextCommonStepOtherState), account
 * validation (NextCommonStepEmailState), one of the app-dependant step graphs
 * (NextCommonStepBooleanState) or, with nothing pending, the app's main activity
 * (NextCommonStepTermsState).
 */
public abstract class NextCommonStepState {
}
