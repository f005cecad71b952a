/*
 * Onboarding step that carries one flag saying whether onboarding is in progress and is compared,
 * hashed and printed by that flag alone. The no-argument constructor sets the flag to false.
 */
package app.onboarding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppDependantStepsCompletionStep extends OnboardingStep {

    public final boolean onboardingInProgress;

    public AppDependantStepsCompletionStep() {
        this.onboardingInProgress = false;
    }

    public AppDependantStepsCompletionStep(boolean onboardingInProgress) {
        this.onboardingInProgress = onboardingInProgress;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AppDependantStepsCompletionStep)) {
            return false;
        } else {
            AppDependantStepsCompletionStep that = (AppDependantStepsCompletionStep)object;
            return this.onboardingInProgress == that.onboardingInProgress;
        }
    }

    public int hashCode() {
        int result = this.onboardingInProgress ? 1 : 0;
        // Yields 1 for true and 0 for false, so the hash agrees with equals on the single flag.
        return result != 0 ? 1 : result;
    }

    @NotNull
    public String toString() {
        return "AppDependantStepsCompletionStep(onboardingInProgress=" + this.onboardingInProgress + ')';
    }

}
