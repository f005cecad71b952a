/*
 * Binds the camera use cases once the process camera provider is ready.
 * CameraController.bindCamera adds it as a listener on the provider future with the main executor,
 * so run executes on the main thread after the future completes. It clears earlier bindings,
 * builds a fresh ImageCapture and a Preview drawn into the given PreviewView, and binds both to
 * the lifecycle owner. It stores the resulting Camera and ImageCapture on the controller, then
 * binds the ImageAnalysis use case when one was passed.
 */
package app.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBindRunnable implements Runnable {
    public final ListenableFuture cameraProviderFuture;
    public final CameraController controller;
    public final LifecycleOwner lifecycleOwner;
    /**
     * May be null; run checks it before binding, and it is the only captured value left out of the
     * null checks.
     */
    public final ImageAnalysis imageCapture;
    public final PreviewView previewView;

    public CameraBindRunnable(ListenableFuture cameraProviderFuture, CameraController controller, LifecycleOwner lifecycleOwner, ImageAnalysis imageCapture, PreviewView previewView) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.controller = controller;
        this.lifecycleOwner = lifecycleOwner;
        this.imageCapture = imageCapture;
        this.previewView = previewView;
    }

    @Override
    public final void run() {
        Future cameraProviderFuture = this.cameraProviderFuture;
        CameraController controller = this.controller;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ImageAnalysis imageCapture = this.imageCapture;
        PreviewView previewView = this.previewView;
        Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewView, "$previewView");

        try {
            // When run as the future's listener, get() returns without waiting; a failed provider
            // initialization surfaces here as an ExecutionException.
            final ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            // Clearing all bindings first means a repeated bindCamera replaces the previous use
            // cases instead of adding to them.
            cameraProvider.unbindAll();
            // A new ImageCapture is built for each bind and stored on the controller before
            // binding, so the field refers to the instance bound in this pass.
            controller.preview = CameraController.createPreview();
            CameraSelector cameraSelector = controller.getCameraSelector();
            UseCase[] useCases = new UseCase[2];
            final Preview previewUseCase = new Preview.Builder().build();
            previewUseCase.setSurfaceProvider(previewView.getSurfaceProvider());
            useCases[0] = previewUseCase;
            useCases[1] = controller.preview;
            // Preview and ImageCapture go into one bind call, and the returned Camera is kept on
            // the controller.
            controller.camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, useCases);
            if (imageCapture != null) {
                // ImageAnalysis is bound in a second call with the same owner and selector;
                // bindToLifecycle adds it alongside the use cases already bound.
                cameraProvider.bindToLifecycle(lifecycleOwner, controller.getCameraSelector(), imageCapture);
            }
        }
        catch (ExecutionException ex) {
            // Provider failures and interruption are printed and swallowed, so the caller of
            // bindCamera gets no signal.
            ex.printStackTrace();
        }
        catch (InterruptedException ex2) {
            ex2.printStackTrace();
        }
    }
}
