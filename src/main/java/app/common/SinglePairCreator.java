package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import o6.b_2;

public final class SinglePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.u(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char type = (char) header;
            if (type != '\u0002') {
                if (type != '\u0003') {
                    b_2.t(parcel, header);
                } else {
                    second = b_2.e(parcel, header);
                }
            } else {
                first = b_2.e(parcel, header);
            }
        }
        b_2.j(parcel, end);
        return new SinglePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SinglePair[size];
    }
}
