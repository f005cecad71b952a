package selfie;

import android.graphics.Bitmap;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingViewModel;

import facecrop.FaceCropper;

public final class SelfieDetectionListener implements FaceCropper.ResultListener {
    public final SelfieTakingViewModel viewModel;

    @Override
    public void onFailure() {
        // Failure posts a null value; only the event itself carries meaning.
        viewModel.captureEvent.k(null);
    }

    @Override
    public void onSuccess(Bitmap bitmapCapturada) {
        // Success posts the bitmap to a stream separate from the failure event.
        viewModel.capturedPhoto.k(bitmapCapturada);
    }

    public SelfieDetectionListener(SelfieTakingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
