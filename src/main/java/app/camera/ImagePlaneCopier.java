package app.camera;

import android.annotation.TargetApi;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Copies the contents of a plane from an Image to a byte array
 */
public class ImagePlaneCopier {

    /**
     * Copies one plane of a YUV-style Image into data, writing every pixelStride bytes from
     * offset, and scales the plane's column count by its row ratio to the full image.
     */
    @TargetApi(19)
    public static void copyPlane(Image.Plane plane, int width, int height,
                          byte[] data, int offset, int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();

        // Compute the size of the current plane.
        // We assume that it has the aspect ratio as the original image.
        int numRow = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        // An empty buffer gives zero rows, and returning here avoids dividing height by zero.
        if (numRow == 0) {
            return;
        }
        // For example, height 480 and a 240-row plane give scaleFactor 2, so width 640 copies 320
        // columns per row.
        int scaleFactor = height / numRow;
        int numCol = width / scaleFactor;

        // Extract the data in the output buffer.
        int bufferIndex = 0;
        int rowStart = 0;
        for (int row = 0; row < numRow; row++) {
            bufferIndex = rowStart;
            for (int col = 0; col < numCol; col++) {
                // The absolute get leaves the buffer position unchanged, so a row stride with
                // padding is skipped by rowStart alone.
                data[offset] = buffer.get(bufferIndex);
                offset += pixelStride;
                bufferIndex += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }
}
