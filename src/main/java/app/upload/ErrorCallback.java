package app.upload;

import androidx.lifecycle.z_2;

import app.face.FaceDetector;
import app.logging.AppLogger;

import u7.e_2;

/**
 * One class serves two failure handlers. callbackType decides how target is cast, so each
 * constructor must set the two together.
 */
public final class ErrorCallback implements e_2 {
    public final int callbackType;
    public final Object target;

    @Override
    public final void b(Exception it) {
        // Any type other than 0 takes the crop-listener path.
        switch (callbackType) {
            case 0:
                z_2 uploadedLiveData = (z_2) this.target;
                AppLogger.error("Bitmap upload Error: " + it);
                uploadedLiveData.l(Boolean.FALSE);
                return;
            default:
                FaceDetector.CropListener onFaceDetectionListener = (FaceDetector.CropListener) this.target;
                AppLogger.exception(it);
                onFaceDetectionListener.onFailure();
                return;
        }
    }

    public ErrorCallback(z_2 uploadedLiveData) {
        this.callbackType = 0;
        this.target = uploadedLiveData;
    }

    public ErrorCallback(FaceDetector.CropListener cropListener) {
        this.callbackType = 1;
        this.target = cropListener;
    }
}
