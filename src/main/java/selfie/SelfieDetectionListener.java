/*
 * Forwards face-detection outcomes into the selfie view model's LiveData: the bitmap on success
 * and a null event on failure.
 */
package selfie;

import android.graphics.Bitmap;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingViewModel;

import app.face.FaceDetector;

public final class SelfieDetectionListener implements FaceDetector.DetectionListener {
    public final SelfieTakingViewModel viewModel;

    @Override
    public void onFailure() {
        // setValue must run on the main thread; FaceDetectionCallback registers its detection
        // listeners on the main-thread executor.
        viewModel.captureEvent.setValue(null);
    }

    @Override
    public void onSuccess(Bitmap bitmapCapturada) {
        viewModel.capturedPhoto.setValue(bitmapCapturada);
    }

    public SelfieDetectionListener(SelfieTakingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
