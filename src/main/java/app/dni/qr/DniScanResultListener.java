package app.dni.qr;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;
import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;

import java.util.List;
import java.util.Objects;

import logging.AppLogger;
import text.ranges.m_2;
import scanner.QrCodeAnalyzer;

/**
 * Only the first scan that parses is kept. Codes that fail to parse are logged and leave scanning
 * open for the next frame.
 */
public final class DniScanResultListener implements QrCodeAnalyzer.Listener {
    public final DniQrCodeReadingFragment fragment;

    public DniScanResultListener(DniQrCodeReadingFragment dniQrCodeReadingFragment) {
        this.fragment = dniQrCodeReadingFragment;
    }

    @Override
    public void onCodeScanned(String data) {
        DniQrCodeReadingViewModel viewModel = (DniQrCodeReadingViewModel) this.fragment.viewModelLazy.getValue();
        Objects.requireNonNull(viewModel);
        // Once a scan is accepted, dniScanned stays true and every later call returns at once.
        if (!viewModel.dniScanned) {
            DniData dniData = null;
            try {
                List parts = m_2.Z(data, new String[]{"@"}, false, 0, 6);
                // The two DNI layouts differ in whether the code starts with '@'
                if (data.charAt(0) == '@') {
                    dniData = new DniData(false, (String) parts.get(5), (String) parts.get(4),
                            m_2.i0((String) parts.get(1)).toString(), m_2.i0((String) parts.get(8)).toString(),
                            m_2.i0((String) parts.get(9)).toString(), m_2.i0((String) parts.get(10)).toString());
                } else {
                    dniData = new DniData(true, (String) parts.get(2), (String) parts.get(1),
                            m_2.i0((String) parts.get(4)).toString(), m_2.i0((String) parts.get(3)).toString(),
                            m_2.i0((String) parts.get(7)).toString(), m_2.i0((String) parts.get(0)).toString());
                }
            } catch (Exception unused) {
            }
            if (dniData != null) {
                AppLogger.debug("Format valid DNI saved");
                // Set before posting, so the result is delivered once.
                viewModel.dniScanned = true;
                viewModel.dniLiveData.k(dniData);
                return;
            }
            AppLogger.error("Invalid DNI format");
        }
    }
}
