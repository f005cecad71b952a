package app.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        DetectorOptionsParcel barcodeSceneParcel = null;
        DetectorOptionsParcel barcodeSceneParcel2 = null;

        int end = o6.b_2.u(parcel);

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case '\u0002':
                    text = o6.b_2.e(parcel, readInt);
                    break;
                case '\u0003':
                    text2 = o6.b_2.e(parcel, readInt);
                    break;
                case '\u0004':
                    text3 = o6.b_2.e(parcel, readInt);
                    break;
                case '\u0005':
                    text4 = o6.b_2.e(parcel, readInt);
                    break;
                case '\u0006':
                    text5 = o6.b_2.e(parcel, readInt);
                    break;
                case '\u0007':
                    barcodeSceneParcel = o6.b_2.d(parcel, readInt, DetectorOptionsParcel.CREATOR);
                    break;
                case '\b':
                    barcodeSceneParcel2 = o6.b_2.d(parcel, readInt, DetectorOptionsParcel.CREATOR);
                    break;
                default:
                    o6.b_2.t(parcel, readInt);
                    continue;
            }
        }

        o6.b_2.j(parcel, end);
        BarcodeResult barcodeResult = new BarcodeResult(text, text2, text3, text4, text5, barcodeSceneParcel,
                barcodeSceneParcel2);
        return barcodeResult;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeResult[size];
    }
}
