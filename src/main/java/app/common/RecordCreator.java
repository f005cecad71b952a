package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                timestamp = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            kind = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        z = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    y = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                x = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MeasurementRecord(x, y, z, kind, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MeasurementRecord[size];
    }
}
