// CameraX replacement (androidx.camera is not served here): the camera stand-in. A camera (one
// per lens facing) whose frames are image files the tester names with a system property:
//   camera.frames.back / camera.frames.front (or camera.frames for both lenses)
// = image files or folders (their files in name order), separated by File.pathSeparator. The
// camera cycles through them, one frame every 100 ms, while a lifecycle it is bound to is
// started; the setting is read again for every frame, so a tester may change it while running.
// Unset, the camera is there but sees nothing; "none", the lens is missing.
package androidx.camera.core;

import android.os.Looper;
import android.util.Log;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class StandInCamera implements Camera, CameraControl, CameraInfo {
    public static final String FRAMES_PROPERTY = "camera.frames";
    private static final String TAG = "StandInCamera";
    private static final long FRAME_INTERVAL_MS = 100;
    private static final Map<Integer, StandInCamera> CAMERAS = new HashMap<>();

    public final int lensFacing;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final Set<UseCase> useCases = new CopyOnWriteArraySet<>();
    /** Decoded frames by file path and modification time. */
    private final Map<String, StandInFrame> decoded = new HashMap<>();
    private int running;
    private Thread thread;
    private int next;
    private volatile StandInFrame current;

    private StandInCamera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The camera with this lens facing, or null when the setting says the lens is missing. */
    public static synchronized StandInCamera forLens(int lensFacing) {
        if ("none".equals(setting(lensFacing))) {
            return null;
        }
        StandInCamera camera = CAMERAS.get(lensFacing);
        if (camera == null) {
            camera = new StandInCamera(lensFacing);
            CAMERAS.put(lensFacing, camera);
        }
        return camera;
    }

    private static String setting(int lensFacing) {
        String value = System.getProperty(FRAMES_PROPERTY + (lensFacing == CameraSelector.LENS_FACING_FRONT ? ".front" : ".back"));
        return value != null ? value : System.getProperty(FRAMES_PROPERTY);
    }

    /** The image files the setting names now. */
    static List<File> frameFiles(int lensFacing) {
        List<File> files = new ArrayList<>();
        String value = setting(lensFacing);
        if (value == null || value.isEmpty() || "none".equals(value)) {
            return files;
        }
        for (String entry : value.split(File.pathSeparator)) {
            if (entry.isEmpty()) {
                continue;
            }
            File file = new File(entry);
            File[] inside = file.listFiles();
            if (inside != null) {
                Arrays.sort(inside);
                for (File f : inside) {
                    if (f.isFile()) {
                        files.add(f);
                    }
                }
            } else {
                files.add(file);
            }
        }
        return files;
    }

    public void attach(UseCase useCase) {
        useCase.camera = this;
        useCases.add(useCase);
    }

    public void detach(UseCase useCase) {
        if (useCases.remove(useCase)) {
            useCase.camera = null;
        }
    }

    public boolean isAttached(UseCase useCase) {
        return useCases.contains(useCase);
    }

    /** A lifecycle this camera is bound to has started (true) or stopped (false). */
    public synchronized void setRunning(boolean start) {
        running += start ? 1 : -1;
        if (running < 0) {
            running = 0;
        }
        if (running > 0 && thread == null) {
            thread = new Thread(this::produceFrames, "camera-stand-in-" + (lensFacing == CameraSelector.LENS_FACING_FRONT ? "front" : "back"));
            thread.setDaemon(true);
            thread.start();
        }
    }

    private synchronized boolean keepRunning() {
        if (running > 0) {
            return true;
        }
        thread = null;
        return false;
    }

    private void produceFrames() {
        while (keepRunning()) {
            StandInFrame frame = nextFrame();
            if (frame != null) {
                current = frame;
                for (UseCase useCase : useCases) {
                    if (useCase instanceof ImageAnalysis) {
                        ((ImageAnalysis) useCase).onFrame(frame);
                    } else if (useCase instanceof Preview) {
                        ((Preview) useCase).onFrame(frame);
                    }
                }
            }
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private StandInFrame nextFrame() {
        List<File> files = frameFiles(lensFacing);
        if (files.isEmpty()) {
            return null;
        }
        File file = files.get(next++ % files.size());
        String key = file.getPath() + "@" + file.lastModified();
        StandInFrame frame;
        synchronized (decoded) {
            frame = decoded.get(key);
        }
        if (frame == null) {
            try {
                frame = StandInFrame.read(file);
            } catch (IOException e) {
                Log.w(TAG, "Camera frame unreadable: " + file + " (" + e.getMessage() + ")");
                return null;
            }
            synchronized (decoded) {
                decoded.put(key, frame);
            }
        }
        return frame.at(System.nanoTime());
    }

    /** Saves the current frame as a JPEG file and reports on the executor. */
    void takePicture(File file, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        StandInFrame frame = current;
        if (frame == null) {
            frame = nextFrame();
        }
        if (frame == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "The camera has taken no frame", null)));
            return;
        }
        final StandInFrame picture = frame;
        Thread saver = new Thread(() -> {
            try {
                picture.writeJpeg(file);
                executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(android.net.Uri.fromFile(file))));
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to write the picture to " + file, e)));
            }
        }, "camera-stand-in-capture");
        saver.start();
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        Integer state = torch ? TorchState.ON : TorchState.OFF;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            torchState.setValue(state);
        } else {
            torchState.postValue(state);
        }
        return Futures.immediateFuture(null);
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }
}
