// CameraX replacement (androidx.camera is not served here): controls of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
