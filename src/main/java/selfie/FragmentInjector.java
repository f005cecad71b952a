/*
 * Injection entry point that HiltFragmentBase casts its generated component to; it receives the
 * selfie fragment.
 */
package selfie;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

public interface FragmentInjector {
    public void injectFragment(SelfieTakingFragment fragment);
}
