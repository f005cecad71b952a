// CameraX replacement (androidx.camera is not served here): binds use cases to the camera
// stand-in (androidx.camera.core.StandInCamera) for as long as a lifecycle lasts; the camera takes
// frames while a bound lifecycle is started and lets the use cases go when it is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one Binding per lifecycle owner, which pairs each bound use case with its camera at the
 * same list index. Each camera's running count follows the owner's start and stop events, and the
 * owner's destruction releases the binding.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    /** What each lifecycle has bound, per camera. */
    private final Map<LifecycleOwner, Binding> bindings = new HashMap<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return Futures.immediateFuture(INSTANCE);
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return StandInCamera.forLens(lensOf(cameraSelector)) != null;
    }

    /**
     * Unlike CameraX, which throws IllegalStateException when this or unbind is called off the
     * main thread, this stub accepts calls from any thread.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        StandInCamera camera = StandInCamera.forLens(lensOf(cameraSelector));
        if (camera == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Binding binding = bindings.get(lifecycleOwner);
        if (binding == null) {
            binding = new Binding(lifecycleOwner);
            bindings.put(lifecycleOwner, binding);
        }
        for (UseCase useCase : useCases) {
            for (Binding other : bindings.values()) {
                if (other.useCases.contains(useCase) && other != binding) {
                    throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
                }
            }
            if (!binding.useCases.contains(useCase)) {
                binding.useCases.add(useCase);
                binding.cameras.add(camera);
                camera.attach(useCase);
            }
        }
        binding.observe(camera);
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        for (Binding binding : bindings.values()) {
            if (binding.useCases.contains(useCase)) {
                return true;
            }
        }
        return false;
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            for (Binding binding : bindings.values()) {
                int index = binding.useCases.indexOf(useCase);
                if (index >= 0) {
                    binding.useCases.remove(index);
                    binding.cameras.remove(index).detach(useCase);
                }
            }
        }
    }

    public void unbindAll() {
        for (Binding binding : new ArrayList<>(bindings.values())) {
            binding.release();
        }
    }

    private static int lensOf(CameraSelector cameraSelector) {
        Integer lens = cameraSelector.getLensFacing();
        return lens != null ? lens : CameraSelector.LENS_FACING_BACK;
    }

    /** One lifecycle's use cases (each with the camera it is on) and the cameras it runs. */
    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final List<UseCase> useCases = new ArrayList<>();
        final List<StandInCamera> cameras = new ArrayList<>();
        final List<StandInCamera> observed = new ArrayList<>();
        boolean started;

        Binding(LifecycleOwner owner) {
            this.owner = owner;
        }

        void observe(StandInCamera camera) {
            if (observed.contains(camera)) {
                return;
            }
            observed.add(camera);
            if (observed.size() == 1) {
                // Replays the events up to the current state, so a started owner starts the camera now.
                owner.getLifecycle().addObserver(this);
            } else if (started) {
                camera.setRunning(true);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START && !started) {
                started = true;
                for (StandInCamera camera : observed) {
                    camera.setRunning(true);
                }
            } else if (event == Lifecycle.Event.ON_STOP && started) {
                started = false;
                for (StandInCamera camera : observed) {
                    camera.setRunning(false);
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        }

        void release() {
            if (started) {
                started = false;
                for (StandInCamera camera : observed) {
                    camera.setRunning(false);
                }
            }
            for (int i = 0; i < useCases.size(); i++) {
                cameras.get(i).detach(useCases.get(i));
            }
            useCases.clear();
            cameras.clear();
            observed.clear();
            owner.getLifecycle().removeObserver(this);
            bindings.remove(owner);
        }
    }
}
