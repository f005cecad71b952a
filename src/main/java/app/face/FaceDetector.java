/*
 * Wraps an ML Kit face detector that runs in fast mode and finds face bounds only, with landmarks,
 * contours and classification turned off. detect sends an image to ML Kit and routes the
 * asynchronous outcome. Success goes to a CropSuccessListener and failure to an ErrorCallback,
 * both built around the same CropListener. DetectionListener is the later stage that receives the
 * cropped bitmap, as CropCallback shows.
 */
package app.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import app.image.CropSuccessListener;

import app.upload.ErrorCallback;

public final class FaceDetector {

    public final com.google.mlkit.vision.face.FaceDetector detector;

    public interface DetectionListener {
        void onSuccess(Bitmap bitmap);
        void onFailure();
    }

    public FaceDetector() {
        // setMinFaceSize(0.1F) targets faces whose head is at least a tenth of the image width.
        FaceDetectorOptions options = new FaceDetectorOptions.Builder().setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE).setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE).setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST).setMinFaceSize(0.1F).build();
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
        detector = FaceDetection.getClient(options);
    }

    public void detect(InputImage source, final CropListener listener) {
        detector.process(source)
                .addOnSuccessListener(new CropSuccessListener(listener) )
                .addOnFailureListener(new ErrorCallback(listener));
    }

    public interface CropListener {
        public void onFaceFound(Rect rect);
        public void onFailure();
    }

}
