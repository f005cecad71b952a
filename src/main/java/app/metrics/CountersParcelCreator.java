package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import o6.b_2;

public final class CountersParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops in the parcel.
        int end = b_2.u(parcel);
        int sampleCount = 0;
        long elapsedMillis = 0;
        int thirdCount = 0;
        int secondCount = 0;
        int firstCount = 0;
        // Fields are read until end. Any field not present keeps its default of 0.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id; unknown fields are skipped.
            switch ((char) readInt) {
                case 2:
                    firstCount = b_2.p(parcel, readInt);
                    continue;
                case 3:
                    secondCount = b_2.p(parcel, readInt);
                    continue;
                case 4:
                    thirdCount = b_2.p(parcel, readInt);
                    continue;
                case 5:
                    elapsedMillis = b_2.q(parcel, readInt);
                    continue;
                case 6:
                    sampleCount = b_2.p(parcel, readInt);
                    continue;
                default:
                    b_2.t(parcel, readInt);
                    continue;
            }
        }
        // b_2.j is given the same end after the loop.
        b_2.j(parcel, end);
        return new CountersParcel(firstCount, secondCount, thirdCount, elapsedMillis, sampleCount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CountersParcel[size];
    }
}
