// CameraX replacement (androidx.camera is not served here): state of a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    /** TorchState.ON or TorchState.OFF. */
    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();
}
