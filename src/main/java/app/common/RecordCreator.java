package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import o6.b_2;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.u(parcel);
        long timestamp = 0L;
        int x = 0;
        int y = 0;
        int z = 0;
        int kind = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char type = (char) header;
            if (type != '\u0001') {
                if (type != '\u0002') {
                    if (type != '\u0003') {
                        if (type != '\u0004') {
                            if (type != '\u0005') {
                                b_2.t(parcel, header);
                            } else {
                                timestamp = b_2.q(parcel, header);
                            }
                        } else {
                            kind = b_2.p(parcel, header);
                        }
                    } else {
                        z = b_2.p(parcel, header);
                    }
                } else {
                    y = b_2.p(parcel, header);
                }
            } else {
                x = b_2.p(parcel, header);
            }
        }
        b_2.j(parcel, end);
        return new MeasurementRecord(x, y, z, kind, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MeasurementRecord[size];
    }
}
