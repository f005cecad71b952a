/*
 * Lets the generated Hilt component inject a DNI QR reading fragment.
 */
package app.dni.qr;

import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;

public interface DniQrCodeReadingFragmentInjector {
    void injectFragment(DniQrCodeReadingFragment dniQrCodeReadingFragment);
}
