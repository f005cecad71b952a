package entrance;

import com.telvania.user.app_dependant_steps.welcome.AppDependantStepsWelcomeFragment;

/**
 * Injects the members of AppDependantStepsWelcomeFragment; implemented by the fragment component
 * (app/di/FragmentInjectorImpl).
 */
public interface FragmentInjector {
    void injectAppDependantStepsWelcomeFragment(AppDependantStepsWelcomeFragment fragment);
}
