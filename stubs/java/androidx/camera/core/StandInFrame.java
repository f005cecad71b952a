// CameraX replacement (androidx.camera is not served here): one frame of the camera stand-in,
// read from an image file (PNG, JPEG...), and its YUV_420_888 form (BT.601, planar U and V) as
// a real camera hands it to an analyzer.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One camera frame, kept as ARGB pixels plus a timestamp. StandInCamera decodes a file once with
 * read, and at() makes a copy with a new timestamp that shares the same pixel array. toImageProxy
 * converts the pixels to fully planar YUV_420_888: the Y plane has pixel stride 1, and U and V are
 * each sampled from even rows and columns at half size rounded up. The proxy and its
 * android.media.Image share one closed flag.
 */
final class StandInFrame {
    final int width;
    final int height;
    final int[] argb;
    final long timestamp;

    private StandInFrame(int width, int height, int[] argb, long timestamp) {
        this.width = width;
        this.height = height;
        this.argb = argb;
        this.timestamp = timestamp;
    }

    StandInFrame at(long timestamp) {
        return new StandInFrame(width, height, argb, timestamp);
    }

    /** Reads an image file; javax.imageio where the runtime has it (a JVM host), else BitmapFactory. */
    static StandInFrame read(File file) throws IOException {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
            if (image == null) {
                throw new IOException("Not an image file: " + file);
            }
            int w = image.getWidth();
            int h = image.getHeight();
            return new StandInFrame(w, h, image.getRGB(0, 0, w, h, null, 0, w), 0);
        } catch (LinkageError noImageIo) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                throw new IOException("Not an image file: " + file);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            return new StandInFrame(w, h, pixels, 0);
        }
    }

    /** Writes the frame as a JPEG file, as a camera's still capture does. */
    void writeJpeg(File file) throws IOException {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, width, height, argb, 0, width);
            if (!javax.imageio.ImageIO.write(image, "jpg", file)) {
                throw new IOException("No JPEG writer");
            }
        } catch (LinkageError noImageIo) {
            Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        }
    }

    /** The frame as YUV_420_888 planes: Y, then U and V at half size. */
    ByteBuffer[] toYuvPlanes() {
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        byte[] y = new byte[width * height];
        byte[] u = new byte[cw * ch];
        byte[] v = new byte[cw * ch];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col];
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                y[row * width + col] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int c = (row / 2) * cw + col / 2;
                    u[c] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[c] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return new ByteBuffer[]{ByteBuffer.wrap(y), ByteBuffer.wrap(u), ByteBuffer.wrap(v)};
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    /** A fresh ImageProxy over this frame; onClose runs once when it is closed. */
    ImageProxy toImageProxy(Runnable onClose) {
        final ByteBuffer[] buffers = toYuvPlanes();
        final int cw = (width + 1) / 2;
        final int[] rowStrides = {width, cw, cw};
        final AtomicBoolean closed = new AtomicBoolean();
        final ImageProxy.PlaneProxy[] planes = new ImageProxy.PlaneProxy[3];
        for (int i = 0; i < 3; i++) {
            final int index = i;
            planes[i] = new ImageProxy.PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStrides[index];
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffers[index];
                }
            };
        }
        final ImageInfo info = new ImageInfo() {
            @Override
            public int getRotationDegrees() {
                // Always 0 here, whereas CameraX reports the rotation needed to show the frame
                // upright.
                return 0;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }
        };
        final Image mediaImage = new MediaImage(planes, closed, onClose);
        return new ImageProxy() {
            @Override
            public void close() {
                mediaImage.close();
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return planes;
            }

            @Override
            public ImageInfo getImageInfo() {
                return info;
            }

            @Override
            public Image getImage() {
                return mediaImage;
            }
        };
    }

    /** The same frame as an android.media.Image (what ImageProxy.getImage gives). */
    private final class MediaImage extends Image {
        private final Image.Plane[] planes;
        private final AtomicBoolean closed;
        private final Runnable onClose;

        MediaImage(ImageProxy.PlaneProxy[] proxies, AtomicBoolean closed, Runnable onClose) {
            this.closed = closed;
            this.onClose = onClose;
            this.planes = new Image.Plane[proxies.length];
            for (int i = 0; i < proxies.length; i++) {
                final ImageProxy.PlaneProxy proxy = proxies[i];
                planes[i] = new Image.Plane() {
                    @Override
                    public int getRowStride() {
                        return proxy.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return proxy.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return proxy.getBuffer();
                    }
                };
            }
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public Image.Plane[] getPlanes() {
            return planes;
        }

        /**
         * Unlike android.media.Image, whose accessors throw IllegalStateException once the image
         * is closed, this image stays readable after close. Closing only runs onClose, and only
         * once, even when both the proxy and the image are closed.
         */
        @Override
        public void close() {
            if (closed.compareAndSet(false, true) && onClose != null) {
                onClose.run();
            }
        }
    }
}
