// CameraX replacement (androidx.camera is not served here): metadata of a camera frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
