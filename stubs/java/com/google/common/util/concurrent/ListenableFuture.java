// Guava's one-interface artifact com.google.guava:listenablefuture:1.0 (the type CameraX's
// ProcessCameraProvider.getInstance and CameraControl.enableTorch return). It is not on the build's
// class path; this file stands in for it and goes once that artifact is added to the pom.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
