package nextstep;

import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepFragment;

// Interface implemented by the generated component
public interface FragmentInjector {
    /**
     * Takes the concrete fragment type; HiltFragmentBase casts itself to it before calling.
     */
    void inject(NextAppDependantStepFragment fragment);
}
