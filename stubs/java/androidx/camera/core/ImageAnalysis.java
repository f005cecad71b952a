// CameraX replacement (androidx.camera is not served here): the analysis use case. Once bound to
// a started lifecycle, the camera stand-in hands its frames to the analyzer on the analyzer's
// executor; with STRATEGY_KEEP_ONLY_LATEST a frame taken while the last one is still open is
// dropped.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private final int backpressureStrategy;
    private final Object analyzerLock = new Object();
    private Analyzer analyzer;
    private Executor executor;
    /** Frames handed out and not closed yet. */
    private int openFrames;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (analyzerLock) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    public void clearAnalyzer() {
        synchronized (analyzerLock) {
            this.executor = null;
            this.analyzer = null;
        }
    }

    /** Called by the camera stand-in with each frame it takes. */
    void onFrame(StandInFrame frame) {
        final Analyzer target;
        final Executor on;
        synchronized (analyzerLock) {
            if (analyzer == null || executor == null) {
                return;
            }
            if (openFrames > 0 && backpressureStrategy == STRATEGY_KEEP_ONLY_LATEST) {
                return;
            }
            openFrames++;
            target = analyzer;
            on = executor;
        }
        final ImageProxy image = frame.toImageProxy(() -> {
            synchronized (analyzerLock) {
                openFrames--;
            }
        });
        try {
            on.execute(() -> target.analyze(image));
        } catch (RuntimeException rejected) {
            image.close();
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
