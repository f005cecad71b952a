/*
 * Binder proxy for a remote face detector: detectFaces packs three remote handles, six ints and a
 * CountersParcel into a request parcel, sends it as transaction 4 and unpacks the reply into a
 * FaceResult array.
 */
package app.metrics;

import android.os.IBinder;
import android.os.Parcel;

public final class FaceDetectorClient extends ipc.BinderProxyBase {
    public FaceDetectorClient(final IBinder binder) {
        super(binder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetector", 5);
    }

    public final FaceResult[] detectFaces(final remote.RemoteHandle handle, final remote.RemoteHandle secondHandle, final remote.RemoteHandle thirdHandle, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final CountersParcel countersParcel) {
        // The writes must stay in this order, because the receiving side reads the fields back in
        // the same sequence.
        final Parcel data = this.obtainParcel();
        ParcelWriteHelper.writeInterface(data, handle);
        ParcelWriteHelper.writeInterface(data, secondHandle);
        ParcelWriteHelper.writeInterface(data, thirdHandle);
        data.writeInt(n);
        data.writeInt(n2);
        data.writeInt(n3);
        data.writeInt(n4);
        data.writeInt(n5);
        data.writeInt(n6);
        // Non-null marker for the parcelable that follows.
        data.writeInt(1);
        // countersParcel must not be null, since it is written directly with no null branch.
        countersParcel.writeToParcel(data, 0);
        final Parcel reply = this.transact(4, data);
        final FaceResult[] array = reply.createTypedArray(FaceResult.CREATOR);
        // The reply is recycled only after the array has been built from it.
        reply.recycle();
        return array;
    }
}
