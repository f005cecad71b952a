// Replacement for ML Kit's face detector implementation (ML Kit is not served here). Each
// process() call runs on the detectors' shared background thread and hands the upright grey picture
// to HaarFaceFinder (OpenCV with a Haar cascade); the task's listeners run on the main thread,
// as with the real library.
package com.google.mlkit.vision.face.internal;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetectorImpl implements FaceDetector {
    private final FaceDetectorOptions options;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "face-detector");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean closed;

    public FaceDetectorImpl(FaceDetectorOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        return Tasks.call(executor, () -> {
            int width = image.getUprightWidth(), height = image.getUprightHeight();
            byte[] grey = image.getUprightLuminance();
            List<Face> faces = new ArrayList<>();
            for (Rect box : HaarFaceFinder.find(grey, width, height, options.getMinFaceSize())) {
                faces.add(new Face(box));
            }
            return faces;
        });
    }

    @Override
    public void close() {
        closed = true;
    }
}
