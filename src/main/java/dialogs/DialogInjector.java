package dialogs;

import common.SimpleFragment;

/**
 * Injects the members of SimpleFragment; implemented by the fragment component
 * (app/di/FragmentInjectorImpl).
 */
public interface DialogInjector {
    void injectSimpleFragment(SimpleFragment fragment);
}
