/*
 * Adapts CameraX's image-save callback to the controller's ResultCallback. A saved image becomes
 * onSuccess and an ImageCaptureException becomes onFailure, with the output results and exception
 * details dropped.
 */
package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCallbackAdapter implements ImageCapture.OnImageSavedCallback {
    public final CameraController.ResultCallback callback;

    public SaveCallbackAdapter(CameraController.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // Fails fast on a null argument before the callback is reached.
        Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
        this.callback.onSuccess();
    }

    @Override
    public void onError(ImageCaptureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.callback.onFailure();
    }
}
