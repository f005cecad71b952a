// Replacement for ML Kit's com.google.mlkit.vision.face.FaceDetection (ML Kit is not served here):
// the entry point that builds a face detector.
package com.google.mlkit.vision.face;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

public class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        if (options == null) throw new NullPointerException("You must provide a valid FaceDetectorOptions.");
        return new FaceDetectorImpl(options);
    }
}
