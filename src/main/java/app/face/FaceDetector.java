package app.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import detection.CropSuccessListener;

import face.c_2;
import face.d_2;

import fc.e_2;

import app.upload.ErrorCallback;

import vb.h_2;

/**
 * One detector is built in the constructor and shared by every detect() call on this instance.
 */
public final class FaceDetector {

    public final c_2 detector;

    public interface DetectionListener {
        void onSuccess(Bitmap bitmap);
        void onFailure();
    }

    public FaceDetector() {
        d_2 options = new d_2(1, 1, 1, 1, false, 0.1F, null);
        com.google.android.gms.common.internal.a_2.i(options, "You must provide a valid FaceDetectorOptions.");
        fc.c_2 factory = h_2.c().a(fc.c_2.class);
        com.google.android.gms.common.internal.a_2.i(options, "You must provide a valid FaceDetectorOptions.");
        detector = new FaceDetectorImpl((e_2) factory.a.e(options), factory.b, options);
    }

    /**
     * Both outcomes reach the same listener: success through CropSuccessListener, failure through
     * ErrorCallback.
     */
    public void detect(cc.a_2 source, final CropListener listener) {
        detector.i(source)
                .i(new CropSuccessListener(listener) )
                .f(new ErrorCallback(listener));
    }

    public interface CropListener {
        public void onFaceFound(Rect rect);
        public void onFailure();
    }

}
