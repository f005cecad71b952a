/*
 * Face detection contract: it turns a converted image into a pending list of detected faces and
 * can be closed as a resource.
 */
package face;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import image.ImageConverter;

import java.io.Closeable;
import java.util.List;

import tasks.PendingTask;

public interface FaceDetector extends Closeable, LifecycleObserver {
  /**
   * The result arrives through the returned task, not at once, so callers must wait on it for the
   * faces.
   */
  PendingTask<List<DetectedFace>> detectFaces(ImageConverter imageConverter);

  // Released automatically when the owning lifecycle is destroyed.
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
