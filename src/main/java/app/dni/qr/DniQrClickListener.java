package app.dni.qr;

import android.view.View;

import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;

import app.camera.CameraController;

import app.metrics.na_2;

import w.h_2;
import w.j_2;

/**
 * One listener class serves three buttons. $clickType 0 calls q(), 1 flips the camera setting, and
 * any other value goes to manual input.
 */
public final class DniQrClickListener implements View.OnClickListener {
    public final int $clickType;
    public final DniQrCodeReadingFragment fragment;

    public DniQrClickListener(DniQrCodeReadingFragment dniQrCodeReadingFragment, int i) {
        this.$clickType = i;
        this.fragment = dniQrCodeReadingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$clickType) {
            case 0:
                DniQrCodeReadingFragment dniQrCodeReadingFragment = this.fragment;
                int i = DniQrCodeReadingFragment.INIT_TOKEN;
                w.e_2.f(dniQrCodeReadingFragment, "this$0");
                na_2.f(dniQrCodeReadingFragment).q();
                return;
            case 1:
                DniQrCodeReadingFragment dniQrCodeReadingFragment2 = this.fragment;
                int i2 = DniQrCodeReadingFragment.INIT_TOKEN;
                w.e_2.f(dniQrCodeReadingFragment2, "this$0");
                CameraController cameraController = dniQrCodeReadingFragment2.dniQrCodeCameraManager;
                // A null camera manager is not ignored: this path ends by throwing.
                if (cameraController != null) {
                    h_2 camera = cameraController.camera;
                    // With no bound camera yet, the click does nothing.
                    if (camera != null) {
                        j_2 cameraControl = camera.c();
                        Integer num = (Integer) camera.a().d().d();
                        // Switches the camera state: off when it currently reads 1, on otherwise
                        cameraControl.g(num == null || num.intValue() != 1);
                        return;
                    }
                    return;
                }
                w.e_2.m("dniQrCodeCameraManager");
                throw null;
            default:
                DniQrCodeReadingFragment dniQrCodeReadingFragment3 = this.fragment;
                int i3 = DniQrCodeReadingFragment.INIT_TOKEN;
                w.e_2.f(dniQrCodeReadingFragment3, "this$0");
                na_2.f(dniQrCodeReadingFragment3).o(DniQrCodeReadingFragmentDirections.actionToManualInput());
                return;
        }
    }
}
