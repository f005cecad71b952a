// CameraX replacement (androidx.camera is not served here): a camera frame handed to an
// ImageAnalysis.Analyzer. The analyzer must close it to get the next one.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** ImageFormat.YUV_420_888 for the stand-in's frames. */
    int getFormat();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    Image getImage();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
