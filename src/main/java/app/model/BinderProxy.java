/*
 * Wraps an IBinder as an IInterface and IFaceDetectorCreator; asBinder returns the exact binder
 * given to the constructor.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IFaceDetectorCreator, IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
