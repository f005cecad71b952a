// CameraX replacement (androidx.camera is not served here): the still-picture use case. A
// picture is the camera stand-in's current frame, written as a JPEG file.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int captureMode;

    ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        StandInCamera bound = camera;
        if (bound == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        bound.takePicture(outputFileOptions.file, executor, callback);
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        /**
         * A build() without setCaptureMode gives CAPTURE_MODE_MAXIMIZE_QUALITY (0) in this stub,
         * unlike CameraX, whose builder defaults to CAPTURE_MODE_MINIMIZE_LATENCY.
         */
        private int captureMode = CAPTURE_MODE_MAXIMIZE_QUALITY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
