/*
 * Backend stand-in: the selfie check against the identity register's stored face, done in a plain
 * way. Faces are found with OpenCV and the frontal-face Haar cascade that the ML Kit replacement
 * uses. The selfie (the app sends the face it cut out) must show one and is taken whole; the stored
 * picture's largest face is cut out. Both are brought to 32x32 grey levels with an equalized
 * histogram and compared by their normalized correlation.
 */
package stubs.backend;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

final class FaceMatch {
    static final String CASCADE = System.getProperty("mlkit.face.cascade",
            "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml");
    /** Correlations from here up are taken as the same person. */
    static final double SAME_PERSON = 0.6;
    private static final int SIDE = 32;
    private static CascadeClassifier cascade;

    private FaceMatch() {
    }

    /** The correlation (-1 to 1) of the selfie's face with the stored one; null when the selfie shows no face. */
    static synchronized Double compare(byte[] selfie, byte[] stored) {
        Mat a = face(selfie, true);
        if (a == null) {
            return null;
        }
        Mat b = stored == null ? null : face(stored, false);
        if (b == null) {
            return -1.0;
        }
        double ab = a.dot(b), aa = a.dot(a), bb = b.dot(b);
        return aa == 0 || bb == 0 ? -1.0 : ab / Math.sqrt(aa * bb);
    }

    /** The picture (whole, or its largest face) as SIDE x SIDE equalized grey levels less their mean; null without a face. */
    private static Mat face(byte[] picture, boolean whole) {
        if (cascade == null) {
            nu.pattern.OpenCV.loadLocally();
            cascade = new CascadeClassifier(CASCADE);
            if (cascade.empty()) {
                throw new IllegalStateException("Could not load the Haar cascade " + CASCADE);
            }
        }
        Mat grey = Imgcodecs.imdecode(new MatOfByte(picture), Imgcodecs.IMREAD_GRAYSCALE);
        if (grey.empty()) {
            return null;
        }
        Mat equalized = new Mat();
        Imgproc.equalizeHist(grey, equalized);
        MatOfRect found = new MatOfRect();
        int smallest = Math.max(1, Math.round(grey.cols() * 0.1f));
        cascade.detectMultiScale(equalized, found, 1.1, 3, 0, new Size(smallest, smallest), new Size());
        Rect largest = null;
        for (Rect r : found.toArray()) {
            if (largest == null || r.area() > largest.area()) {
                largest = r;
            }
        }
        if (largest == null) {
            return null;
        }
        Mat small = new Mat();
        Imgproc.resize(whole ? grey : new Mat(grey, largest), small, new Size(SIDE, SIDE), 0, 0, Imgproc.INTER_AREA);
        Imgproc.equalizeHist(small, small);
        Mat levels = new Mat();
        small.convertTo(levels, CvType.CV_64F);
        Core.subtract(levels, Core.mean(levels), levels);
        return levels;
    }
}
