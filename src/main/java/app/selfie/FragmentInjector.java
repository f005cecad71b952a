/*
 * Injection entry point BaseBindingFragment calls to fill SelfiePendingResultFragment
 * dependencies.
 */
package app.selfie;

import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultFragment;

public interface FragmentInjector {
   void inject(SelfiePendingResultFragment fragment);
}
