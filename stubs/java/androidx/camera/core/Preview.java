// CameraX replacement (androidx.camera is not served here): the preview use case. Once bound, it
// hands each camera frame to its surface provider (PreviewView shows it).
package androidx.camera.core;

public final class Preview extends UseCase {
    private volatile SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Called by the camera stand-in with each frame it takes. */
    void onFrame(StandInFrame frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            provider.onSurfaceRequested(new SurfaceRequest(frame));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
