// CameraX replacement (androidx.camera is not served here): the torch states CameraInfo reports.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
