/*
 * Rebuilds a FaceParams from a safe-parcel stream: it reads the header to find the end position,
 * loops over tagged fields up to it, fills two ints and two floats by field id, then checks that
 * reading stopped exactly at the end.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.SafeParcelReader;

public final class FaceParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.readHeader(parcel);
        int n = 0;
        int n2 = 0;
        float n3 = 0.0f;
        float n4 = 0.0f;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the id, so 0x00040001
            // gives id 1.
            switch ((char) readInt) {
                case 1: {
                    n2 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                }
                case 2: {
                    n3 = SafeParcelReader.readFloat(parcel, readInt);
                    continue;
                }
                case 3: {
                    n4 = SafeParcelReader.readFloat(parcel, readInt);
                    continue;
                }
                case 4: {
                    n = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                }
                default: {
                    // Unknown ids are skipped, so extra fields do not stop the read.
                    SafeParcelReader.skipField(parcel, readInt);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 4. A field missing from the parcel keeps its default of
        // 0 or 0.0f, and a repeated id keeps its last value.
        return new FaceParams(n2, n3, n4, n);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new FaceParams[n];
    }
}
