package app.camera;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Subclasses choose the lens and the analyzer, and bindCamera wires both to the lifecycle.
 */
public abstract class CameraController {
    public Camera camera;
    public ImageCapture preview;
    public final Context context;
    private ExecutorService cameraExecutor;

    public CameraController(Context context){
        this.context = context;
    }

    /**
     * Builds a new ImageCapture on every call, and CameraBindRunnable stores it in preview.
     */
    public static final ImageCapture createPreview() {
        ImageCapture.Builder previewBuilder = new ImageCapture.Builder();

        previewBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
        return previewBuilder.build();
    }

    public abstract CameraSelector getCameraSelector();

    public abstract ImageAnalysis.Analyzer createCaptureCallback(CameraCallback callback);

    /**
     * Order matters here. The analyzer is registered first, then the shared provider future is
     * obtained, and binding runs on the main thread only after that future resolves.
     */
    public final void bindCamera(LifecycleOwner lifecycleOwner, PreviewView previewView, CameraCallback callback) {

        ImageAnalysis.Builder imageCaptureBuilder = new ImageAnalysis.Builder();

        imageCaptureBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);

        final ImageAnalysis imageCapture;

        // Rejects a config that sets both size options, which would conflict.
        imageCapture = imageCaptureBuilder.build();
        // The single-thread executor is created once per controller and reused by later binds,
        // so analyzer callbacks run one at a time.
        if (cameraExecutor == null) {
            cameraExecutor = Executors.newSingleThreadExecutor();
        }

        ImageAnalysis.Analyzer captureCallback = createCaptureCallback(callback);

        // Registers the analyzer together with the executor it runs on
        // The holder's own lock is taken inside the use case's lock, and the analyzer and its
        // executor are swapped together.
        imageCapture.setAnalyzer(cameraExecutor, captureCallback);

        // Reuses the shared provider future or starts its initialization
        // A null context fails here, before the shared lock is taken.
        // Only the first caller starts provider initialization. Later binds reuse the same
        // future, so their context is not used to build the CameraRuntime.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);

        CameraBindRunnable bindRunnable = new CameraBindRunnable(cameraProviderFuture, this, lifecycleOwner, imageCapture, previewView);

        Executor mainExecutor = ContextCompat.getMainExecutor(context);

        // Binding happens on the main thread because lifecycle binding is done there.
        cameraProviderFuture.addListener(bindRunnable, mainExecutor);
    }

    /**
     * Empty marker passed through to createCaptureCallback.
     */
    public interface CameraCallback {
    }

    /**
     * SaveCallbackAdapter calls onFailure or onSuccess once for each save result it gets.
     */
    public interface ResultCallback {
        void onFailure();

        void onSuccess();
    }
}
