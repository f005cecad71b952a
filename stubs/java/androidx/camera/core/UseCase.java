// CameraX replacement (androidx.camera is not served here): what ProcessCameraProvider binds to a
// camera (Preview, ImageAnalysis, ImageCapture).
package androidx.camera.core;

public abstract class UseCase {
    /** The camera this use case is bound to, or null. */
    StandInCamera camera;

    UseCase() {
    }
}
