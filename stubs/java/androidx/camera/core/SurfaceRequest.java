// CameraX replacement (androidx.camera is not served here): what a Preview asks its surface
// provider to show. The stand-in carries the frame itself rather than asking for a Surface.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public final class SurfaceRequest {
    private final StandInFrame frame;

    SurfaceRequest(StandInFrame frame) {
        this.frame = frame;
    }

    public Size getResolution() {
        return new Size(frame.width, frame.height);
    }

    /** The frame as a Bitmap, for a view to draw. */
    public Bitmap toBitmap() {
        return Bitmap.createBitmap(frame.argb, frame.width, frame.height, Bitmap.Config.ARGB_8888);
    }
}
