/*
 * Asks a remote creator, over a binder, for a barcode detector built from the given wrapper and
 * options. It returns a NativeBarcodeDetectorProxy for the binder that comes back.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeDetectorCreatorProxy extends x6.a_2 implements NativeDetectorCreator {
    @Override
    public final NativeBarcodeDetectorProxy newDetector(v6.a_2 wrapper, StatusParcel barcodeOptionsParcel) {
        Parcel data = d();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeInt(1);
        barcodeOptionsParcel.writeToParcel(data, 0);
        Parcel reply = g(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        NativeBarcodeDetectorProxy nativeBarcodeDetectorProxy = null;
        // A null binder in the reply makes this method return null, so callers must handle a
        // missing detector.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // When the binder lives in the same process and its local interface is already this
            // proxy type, that object is reused; otherwise a new proxy wraps the binder.
            if (queryLocalInterface instanceof NativeBarcodeDetectorProxy) {
                nativeBarcodeDetectorProxy = (NativeBarcodeDetectorProxy) queryLocalInterface;
            } else {
                nativeBarcodeDetectorProxy = new NativeBarcodeDetectorProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return nativeBarcodeDetectorProxy;
    }

    public NativeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client" +
                ".INativeBarcodeDetectorCreator", 4);
    }
}
