/*
 * Handles the clicks on the DNI QR reading screen, with one listener class serving three buttons.
 * The int given at construction picks the action: 0 leaves the screen, 1 toggles the camera torch,
 * and any other value opens manual DNI input.
 */
package app.dni.qr;

import android.view.View;

import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.TorchState;
import androidx.navigation.fragment.NavHostFragment;

import app.camera.CameraController;

import kotlin.jvm.internal.Intrinsics;

public final class DniQrClickListener implements View.OnClickListener {
    public final int $clickType;
    public final DniQrCodeReadingFragment fragment;

    public DniQrClickListener(DniQrCodeReadingFragment dniQrCodeReadingFragment, int i) {
        this.$clickType = i;
        this.fragment = dniQrCodeReadingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The click type is fixed per instance, so each button gets its own listener.
        switch (this.$clickType) {
            case 0:
                DniQrCodeReadingFragment dniQrCodeReadingFragment = this.fragment;
                int i = DniQrCodeReadingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dniQrCodeReadingFragment, "this$0");
                // Going back simply pops this screen off the navigation back stack.
                NavHostFragment.findNavController(dniQrCodeReadingFragment).popBackStack();
                return;
            case 1:
                DniQrCodeReadingFragment dniQrCodeReadingFragment2 = this.fragment;
                int i2 = DniQrCodeReadingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dniQrCodeReadingFragment2, "this$0");
                CameraController cameraController = dniQrCodeReadingFragment2.qrScanner;
                // Reaching this point with qrScanner still unset throws Kotlin's
                // uninitialized-property exception instead of doing nothing.
                if (cameraController != null) {
                    Camera camera = cameraController.camera;
                    // With no camera yet, the click is ignored.
                    if (camera != null) {
                        CameraControl cameraControl = camera.getCameraControl();
                        Integer torchState = (Integer) camera.getCameraInfo().getTorchState().getValue();
                        // The torch is switched to the opposite of its current state: if it
                        // reports ON, it is disabled; if it reports off or no value yet, it is
                        // enabled.
                        cameraControl.enableTorch(torchState == null || torchState.intValue() != TorchState.ON);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("qrScanner");
                throw null;
            default:
                DniQrCodeReadingFragment dniQrCodeReadingFragment3 = this.fragment;
                int i3 = DniQrCodeReadingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dniQrCodeReadingFragment3, "this$0");
                // Every click type other than 0 and 1 lands here.
                NavHostFragment.findNavController(dniQrCodeReadingFragment3).navigate(DniQrCodeReadingFragmentDirections.actionToManualInput());
                return;
        }
    }
}
