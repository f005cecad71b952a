// Part of the ML Kit face-detection replacement (ML Kit is not served here): finds faces in a
// grey picture with OpenCV (org.openpnp:opencv, natives for Linux x86_64 / ARMv8 in its jar) and
// the frontal-face Haar cascade from Debian's opencv-data package.
package com.google.mlkit.vision.face.internal;

import android.graphics.Rect;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class HaarFaceFinder {
    /** The cascade file; the system property mlkit.face.cascade may name another one. */
    static final String CASCADE = System.getProperty("mlkit.face.cascade",
            "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml");

    private static CascadeClassifier classifier;

    private HaarFaceFinder() {
    }

    private static synchronized CascadeClassifier classifier() {
        if (classifier == null) {
            nu.pattern.OpenCV.loadLocally();
            if (!new File(CASCADE).isFile()) {
                throw new IllegalStateException("Haar cascade not found: " + CASCADE + " (Debian package opencv-data)");
            }
            CascadeClassifier loaded = new CascadeClassifier(CASCADE);
            if (loaded.empty()) {
                throw new IllegalStateException("Could not load the Haar cascade " + CASCADE);
            }
            classifier = loaded;
        }
        return classifier;
    }

    /** Faces in a grey picture (one byte a pixel, rows of width), smallest face minFaceSize of the width. */
    static List<Rect> find(byte[] grey, int width, int height, float minFaceSize) {
        CascadeClassifier cascade = classifier();
        Mat picture = new Mat(height, width, CvType.CV_8UC1);
        Mat equalized = new Mat();
        MatOfRect found = new MatOfRect();
        try {
            picture.put(0, 0, grey);
            Imgproc.equalizeHist(picture, equalized);
            int smallest = Math.max(1, Math.round(width * minFaceSize));
            synchronized (HaarFaceFinder.class) {
                cascade.detectMultiScale(equalized, found, 1.1, 3, 0, new Size(smallest, smallest), new Size());
            }
            List<Rect> boxes = new ArrayList<>();
            for (org.opencv.core.Rect r : found.toArray()) {
                boxes.add(new Rect(r.x, r.y, r.x + r.width, r.y + r.height));
            }
            return boxes;
        } finally {
            picture.release();
            equalized.release();
            found.release();
        }
    }
}
