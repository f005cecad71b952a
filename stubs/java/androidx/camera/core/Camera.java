// CameraX replacement (androidx.camera is not served here): a bound camera (see StandInCamera).
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
