/*
 * Binder interface with a single connect call that takes a remote object and a callback.
 */
package app.common;

import android.os.IInterface;
import app.remote.RemoteObject;

public interface ConnectionApi
        extends IInterface {
    ConnectionResult connect(RemoteObject deferredCallback, ConnectionCallback callback);

}
