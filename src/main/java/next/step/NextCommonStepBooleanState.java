/*
 * Immutable next-step state that carries a single boolean flag.
 */
package next.step;

public final class NextCommonStepBooleanState extends NextCommonStepState {
    public final boolean enabled;

    public NextCommonStepBooleanState(boolean enabled) {
        this.enabled = enabled;
    }
}
