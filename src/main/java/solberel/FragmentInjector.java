/*
 * Injection entry point that the Hilt fragment component is cast to in order to inject a
 * DniQrCodeProcessingFragment.
 */
package solberel;

import com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingFragment;

public interface FragmentInjector {
  void injectFragment(DniQrCodeProcessingFragment fragment);
}
