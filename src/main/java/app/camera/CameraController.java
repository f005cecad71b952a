package app.camera;

import adapters.CallbackFutures;

import android.content.Context;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.j_2;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import compat.ContextExecutors;

import futures.ObservableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import providers.ProviderContextFunction;
import providers.ProviderInitResolver;

import shared.CameraHandle;
import shared.CameraRuntime;
import shared.LensSelector;

import threading.ListenerExecutors;

import transforms.FunctionAdapter;
import transforms.TransformingFuture;

/**
 * Subclasses choose the lens and the analyzer, and bindCamera wires both to the lifecycle.
 */
public abstract class CameraController {
    public CameraHandle camera;
    public ImageCapture preview;
    public final Context context;

    public CameraController(Context context){
        this.context = context;
    }

    /**
     * Builds a new ImageCapture on every call, and CameraBindRunnable stores it in preview.
     */
    public static final ImageCapture createPreview() {
        ImageCapture.Builder previewBuilder = new ImageCapture.Builder();

        previewBuilder.a.C(o_2.w, m_2.c_2.OPTIONAL, 1);
        return previewBuilder.build();
    }

    public abstract LensSelector getCameraSelector();

    public abstract ImageAnalysis.Analyzer createCaptureCallback(CameraCallback callback);

    /**
     * Order matters here. The analyzer is registered first, then the shared provider future is
     * obtained, and binding runs on the main thread only after that future resolves.
     */
    public final void bindCamera(LifecycleOwner lifecycleOwner, PreviewView previewView, CameraCallback callback) {

        s_2 options;
        ImageAnalysis.Builder imageCaptureBuilder = new ImageAnalysis.Builder(options = s_2.A());

        options.C(n_2.w, m_2.c_2.OPTIONAL, 0);
        // Rejects a config that sets both size options, which would conflict.
        if (options.d(q_2.e, null) != null && options.d(q_2.g, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }

        final ImageAnalysis imageCapture;

        imageCapture = new ImageAnalysis(imageCaptureBuilder.b());
        // Each call creates its own single-thread executor, so analyzer callbacks for this bind
        // run one at a time.
        ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

        ImageAnalysis.Analyzer captureCallback = createCaptureCallback(callback);

        // Registers the analyzer together with the executor it runs on
        synchronized (imageCapture.m) {
            j_2 analyzerHolder = imageCapture.l;
            ImageAnalysis.Analyzer delegatingAnalyzer = image -> captureCallback.a(image);
            // The holder's own lock is taken inside the use case's lock, and the analyzer and its
            // executor are swapped together.
            synchronized (analyzerHolder.r) {
                analyzerHolder.a = delegatingAnalyzer;
                analyzerHolder.g = cameraExecutor;
            }
            if (imageCapture.n == null) {
                imageCapture.k();
            }
            imageCapture.n = captureCallback;
        }

        ObservableFuture future;

        Context tmpContext = context;

        // Reuses the shared provider future or starts its initialization
        {
            ProcessCameraProvider instance = ProcessCameraProvider.g;

            // A null context fails here, before the shared lock is taken.
            Objects.requireNonNull(tmpContext);

            synchronized (instance.a) {

                future = instance.b;

                // Only the first caller starts provider initialization. Later binds reuse the same
                // future, so their context is not used to build the CameraRuntime.
                if (future == null) {

                    CameraRuntime cameraRuntime = new CameraRuntime(tmpContext, null);

                    future = CallbackFutures.create(new ProviderInitResolver(instance, cameraRuntime));

                    instance.b = future;
                }
            }
        }

        ProviderContextFunction runnable = new ProviderContextFunction(tmpContext);

        Executor directExecutor = ListenerExecutors.get();

        FunctionAdapter adapter = new FunctionAdapter(runnable);

        TransformingFuture cameraProviderFuture = new TransformingFuture<>(adapter, future);

        // The transform runs on the thread that completes the provider future.
        future.addListener(cameraProviderFuture, directExecutor);

        CameraBindRunnable runnable1 = new CameraBindRunnable(cameraProviderFuture, this, lifecycleOwner, imageCapture, previewView);

        Executor mainExecutor = ContextExecutors.mainExecutor(context);

        // Binding happens on the main thread because lifecycle binding is done there.
        cameraProviderFuture.resultFuture.addListener(runnable1, mainExecutor);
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
