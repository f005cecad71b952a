/*
 * Binder interface declaring a call that builds a FaceDetectorClient from RequestOptions.
 */
package app.metrics;

import android.os.IInterface;

public interface RemoteService extends IInterface {
  FaceDetectorClient newClient(v6.a_2 wrapper, RequestOptions options);
}
