// Replacement for ML Kit's com.google.mlkit.vision.common.InputImage (ML Kit is not served here).
// Holds the picture handed to a detector (a Bitmap or a camera frame) with its rotation, and gives
// the detector the upright grey-level pixels it works on.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {
    public static final int IMAGE_FORMAT_BITMAP = -1;
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YUV_420_888 = 35;

    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(Bitmap bitmap, Image mediaImage, int width, int height, int rotationDegrees, int format) {
        if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) throw new NullPointerException("bitmap");
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, IMAGE_FORMAT_BITMAP);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image == null) throw new NullPointerException("Please provide a valid image");
        int imageFormat = image.getFormat();
        if (imageFormat != ImageFormat.YUV_420_888 && imageFormat != ImageFormat.JPEG) {
            throw new IllegalArgumentException("Only JPEG and YUV_420_888 are supported now");
        }
        return new InputImage(null, image, image.getWidth(), image.getHeight(), rotationDegrees, imageFormat);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    /** Width of the picture once turned upright by its rotation. */
    public int getUprightWidth() {
        // ML Kit's InputImage has no upright width, height or luminance getters; these three are
        // this stub's own, so code calling them will not compile against the library.
        return rotationDegrees % 180 == 0 ? width : height;
    }

    /** Height of the picture once turned upright by its rotation. */
    public int getUprightHeight() {
        return rotationDegrees % 180 == 0 ? height : width;
    }

    /**
     * Grey levels (one byte a pixel, rows of getUprightWidth()) of the picture turned clockwise by
     * its rotation, which is the frame the detectors report their boxes in.
     */
    public byte[] getUprightLuminance() {
        byte[] grey;
        int w = width, h = height;
        if (bitmap != null) {
            grey = luminance(bitmap);
        } else if (mediaImage.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = mediaImage.getPlanes()[0].getBuffer().duplicate();
            byte[] jpeg = new byte[buffer.remaining()];
            buffer.get(jpeg);
            Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (decoded == null) throw new IllegalStateException("Could not decode the JPEG image");
            w = decoded.getWidth();
            h = decoded.getHeight();
            grey = luminance(decoded);
        } else {
            // YUV_420_888: the Y plane is the grey picture.
            Image.Plane y = mediaImage.getPlanes()[0];
            ByteBuffer buffer = y.getBuffer().duplicate();
            int rowStride = y.getRowStride(), pixelStride = y.getPixelStride();
            grey = new byte[w * h];
            for (int row = 0; row < h; row++) {
                for (int col = 0; col < w; col++) {
                    grey[row * w + col] = buffer.get(buffer.position() + row * rowStride + col * pixelStride);
                }
            }
        }
        // For a JPEG frame, w and h come from the decoded bitmap, so the turned grey picture
        // follows the decoded size rather than the width and height the image reported.
        return rotate(grey, w, h, rotationDegrees);
    }

    private static byte[] luminance(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] grey = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            grey[i] = (byte) ((299 * r + 587 * g + 114 * b) / 1000);
        }
        return grey;
    }

    private static byte[] rotate(byte[] src, int w, int h, int degrees) {
        if (degrees == 0) return src;
        byte[] dst = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                byte v = src[y * w + x];
                switch (degrees) {
                    // Turns clockwise: in a 4-wide, 3-high picture, pixel (0, 0) goes to index
                    // 0*3+2 = 2, the right end of the first output row, and each output row holds
                    // h = 3 bytes.
                    case 90: dst[x * h + (h - 1 - y)] = v; break;
                    case 180: dst[(h - 1 - y) * w + (w - 1 - x)] = v; break;
                    default: dst[(w - 1 - x) * h + y] = v; break;
                }
            }
        }
        return dst;
    }
}
