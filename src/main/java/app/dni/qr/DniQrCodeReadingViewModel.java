/*
 * Holds the scan state of the DNI QR screen: whether a valid DNI was accepted, plus a
 * single-delivery event carrying its data.
 */
package app.dni.qr;

import androidx.lifecycle.ViewModel;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;

import app.api.SingleLiveEvent;

public final class DniQrCodeReadingViewModel extends ViewModel {
    public boolean dniScanned;
    public SingleLiveEvent<DniData> dniLiveData = new SingleLiveEvent<>();
}
