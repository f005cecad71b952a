/*
 * Entry point that BaseSelfieFragment.inject uses to populate SelfieProcessingFragment.
 */
package app.selfie.processing;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingFragment;

public interface FragmentInjector {
  void injectFragment(SelfieProcessingFragment selfieProcessingFragment);
}
