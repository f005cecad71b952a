/*
 * Failure listener for two kinds of target, chosen by constructor: callbackType records which one
 * was used, and onFailure casts target back to that type. Type 0 logs the upload error and sets
 * the LiveData to false; any other type logs the exception and calls the crop listener's
 * onFailure.
 */
package app.upload;

import androidx.lifecycle.MutableLiveData;

import app.face.FaceDetector;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class ErrorCallback implements OnFailureListener {
    public final int callbackType;
    public final Object target;

    @Override
    public final void onFailure(Exception it) {
        switch (callbackType) {
            case 0:
                MutableLiveData<Boolean> uploadedLiveData = (MutableLiveData<Boolean>) this.target;
                Timber.e("Bitmap upload Error: " + it);
                uploadedLiveData.setValue(Boolean.FALSE);
                return;
            default:
                FaceDetector.CropListener onFaceDetectionListener = (FaceDetector.CropListener) this.target;
                Timber.e(it);
                onFaceDetectionListener.onFailure();
                return;
        }
    }

    public ErrorCallback(MutableLiveData<Boolean> uploadedLiveData) {
        this.callbackType = 0;
        this.target = uploadedLiveData;
    }

    public ErrorCallback(FaceDetector.CropListener cropListener) {
        this.callbackType = 1;
        this.target = cropListener;
    }
}
