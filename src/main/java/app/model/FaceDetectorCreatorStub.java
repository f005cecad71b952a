/*
 * Binder stub for the face detector creator interface. dispatchTransaction unpacks an incoming
 * call, passes it to the abstract newFaceDetector and writes the resulting detector's binder into
 * the reply. asInterface turns an IBinder into the interface, using a local object when one exists
 * and a proxy otherwise.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import dynamic.ObjectWrapper;

public abstract class FaceDetectorCreatorStub extends BinderBase implements IFaceDetectorCreator {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        boolean handled = false;
        // Only transaction code 1 is handled. Any other code returns false without touching either
        // parcel.
        if (i == 1) {
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            Parcelable.Creator<MessageTypeD> creator = MessageTypeD.CREATOR;
            int defaultValue = ApiConstants.DEFAULT_VALUE;
            // A leading int of 0 means no MessageTypeD follows and null is passed. Any other value
            // means the object is read from the parcel through its CREATOR.
            RemoteService detector = newFaceDetector(wrapper, parcel.readInt() == 0 ? null : (MessageTypeD) creator.createFromParcel(parcel));
            parcel2.writeNoException();
            // A null detector is written as a null binder.
            parcel2.writeStrongBinder(detector != null ? ((BinderBase) detector).asBinder() : null);
            handled = true;
        }
        return handled;
    }

    public FaceDetectorCreatorStub() {
        // The descriptor string passed here must match the one asInterface queries.
        super("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
    }

    public static IFaceDetectorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        // queryLocalInterface returns a same-process implementation directly. Otherwise calls go
        // through a BinderProxy.
        return queryLocalInterface instanceof IFaceDetectorCreator ? (IFaceDetectorCreator) queryLocalInterface : new BinderProxy(iBinder);
    }
}
