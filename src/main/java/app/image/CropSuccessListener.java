package app.image;

import android.graphics.Rect;

import androidx.lifecycle.MutableLiveData;

import app.face.FaceDetector;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.face.Face;

import java.util.List;

/**
 * One class serves two success handlers, the twin of app.upload.ErrorCallback: callbackType
 * decides how target is cast, so each constructor sets the two together.
 */
public final class CropSuccessListener implements OnSuccessListener<Object> {
    public final int callbackType;
    public final Object target;

    public CropSuccessListener(MutableLiveData<Boolean> uploadedLiveData) {
        this.callbackType = 0;
        this.target = uploadedLiveData;
    }

    public CropSuccessListener(FaceDetector.CropListener cropListener) {
        this.callbackType = 1;
        this.target = cropListener;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (callbackType) {
            case 0:
                // The upload finished: the live data tells that the bitmap is stored.
                ((MutableLiveData<Boolean>) this.target).setValue(Boolean.TRUE);
                return;
            default:
                // Detection finished: the first face found is cropped, no face is a failure.
                FaceDetector.CropListener cropListener = (FaceDetector.CropListener) this.target;
                List<Face> faces = (List<Face>) result;
                if (faces != null && !faces.isEmpty()) {
                    Rect boundingBox = faces.get(0).getBoundingBox();
                    cropListener.onFaceFound(boundingBox);
                } else {
                    cropListener.onFailure();
                }
                return;
        }
    }
}
