/*
 * Immutable next-step state that carries the user's email address.
 */
package next.step;

public final class NextCommonStepEmailState extends NextCommonStepState {
    public final String email;

    public NextCommonStepEmailState(String email) {
        this.email = email;
    }
}
