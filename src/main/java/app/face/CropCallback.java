/*
 * Crops the source bitmap to the rectangle the detector reports and hands the result to the
 * detection listener. A detector failure or a failed crop goes to the listener's onFailure
 * instead.
 */
package app.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import timber.log.Timber;

public final class CropCallback implements FaceDetector.CropListener {
    public final Bitmap srcBitmap;
    public final FaceDetector.DetectionListener l;

    public CropCallback(Bitmap srcBitmap, FaceDetector.DetectionListener listener) {
        this.srcBitmap = srcBitmap;
        this.l = listener;
    }

    @Override
    public void onFaceFound(Rect rect) {
        try {
            Bitmap croppedBitmap = Bitmap.createBitmap(
                    srcBitmap, rect.left, rect.top, rect.width(), rect.height());
            l.onSuccess(croppedBitmap);
        } catch (IllegalArgumentException e){
            Timber.e(e);
            l.onFailure();
        }
    }

    @Override
    public void onFailure() {
        l.onFailure();
    }
}
