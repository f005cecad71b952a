/*
 * Sends a detection call over a binder and returns the BarcodeParcel array that comes back in the
 * reply.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeBarcodeDetectorProxy extends x6.a_2 {

    public NativeBarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector",
                4);
    }

    public final BarcodeParcel[] detect(v6.a_2 wrapper, UserApi invocation) {
        Parcel data = d();
        ParcelHelper.writeInterface(data, wrapper);
        // The 1 placed before the invocation marks that a parcelable follows, and the receiving
        // side reads it before unparceling.
        data.writeInt(1);
        invocation.writeToParcel(data, 0);
        Parcel reply = g(1, data);
        BarcodeParcel[] barcodeParcelArr = reply.createTypedArray(BarcodeParcel.CREATOR);
        // The array is built before the reply is recycled, because the reply must not be read
        // after recycle.
        reply.recycle();
        return barcodeParcelArr;
    }
}
