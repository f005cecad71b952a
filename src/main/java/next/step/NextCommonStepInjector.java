/*
 * Declares the injection method the generated component provides for the next-step fragment.
 */
package next.step;

import com.telvania.user.next_step.NextCommonStepFragment;

public interface NextCommonStepInjector {
    void inject(NextCommonStepFragment nextCommonStepFragment);
}
