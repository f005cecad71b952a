// Part of the ML Kit face-detection replacement (ML Kit is not served here).
// LEAD: placeholder until org.openpnp:opencv:4.9.0-0 is on the class path; then replace this file
// with stubs/opencv-pending/com/google/mlkit/vision/face/internal/HaarFaceFinder.java, which hands
// the detection on to OpenCV's Haar cascade (Debian opencv-data).
package com.google.mlkit.vision.face.internal;

import android.graphics.Rect;

import java.util.List;

final class HaarFaceFinder {
    private HaarFaceFinder() {
    }

    static List<Rect> find(byte[] grey, int width, int height, float minFaceSize) {
        throw new IllegalStateException("Face detection needs OpenCV (org.openpnp:opencv) on the class path");
    }
}
