/*
 * Turns each text decoded from a QR code into DniData and hands it once to the fragment's view
 * model. The text is split on '@'. Its first character picks one of two field layouts, and fields
 * are taken by fixed index. Any failure while parsing just logs an error, so scanning continues.
 */
package app.dni.qr;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;
import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import scanner.QrCodeAnalyzer;
import timber.log.Timber;

public final class DniScanResultListener implements QrCodeAnalyzer.Listener {
    public final DniQrCodeReadingFragment fragment;

    public DniScanResultListener(DniQrCodeReadingFragment dniQrCodeReadingFragment) {
        this.fragment = dniQrCodeReadingFragment;
    }

    @Override
    public void onCodeScanned(String data) {
        DniQrCodeReadingViewModel viewModel = (DniQrCodeReadingViewModel) this.fragment.viewModel.getValue();
        Objects.requireNonNull(viewModel);
        // After one successful scan, every later code is ignored, so the event fires only once.
        if (!viewModel.dniScanned) {
            DniData dniData = null;
            try {
                // A limit of 0 means no limit, and empty pieces are kept. For example, "@A@B"
                // gives "", "A", "B", so a leading '@' shifts every field one place right.
                List parts = StringsKt.split(data, new String[]{"@"}, false, 0);
                // The two DNI layouts differ in whether the code starts with '@'
                if (data.charAt(0) == '@') {
                    // This layout needs at least 11 pieces, since it reads up to index 10.
                    dniData = new DniData(false, (String) parts.get(5), (String) parts.get(4),
                            StringsKt.trim((String) parts.get(1)).toString(), StringsKt.trim((String) parts.get(8)).toString(),
                            StringsKt.trim((String) parts.get(9)).toString(), StringsKt.trim((String) parts.get(10)).toString());
                } else {
                    // This layout needs at least 8 pieces, since it reads up to index 7; the
                    // leading boolean records which layout matched.
                    dniData = new DniData(true, (String) parts.get(2), (String) parts.get(1),
                            StringsKt.trim((String) parts.get(4)).toString(), StringsKt.trim((String) parts.get(3)).toString(),
                            StringsKt.trim((String) parts.get(7)).toString(), StringsKt.trim((String) parts.get(0)).toString());
                }
            } catch (Exception unused) {
            }
            // An empty string, too few pieces or any other exception leaves dniData null and ends
            // up here.
            if (dniData != null) {
                Timber.d("Format valid DNI saved");
                viewModel.dniScanned = true;
                viewModel.dniLiveData.setValue(dniData);
                return;
            }
            Timber.e("Invalid DNI format");
        }
    }
}
