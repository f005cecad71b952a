/*
 * Reads a PointHolder from a safe-parcel stream. It loops over tagged fields up to the object's
 * end, takes id 1 as the type and id 2 as the PointF, skips other ids, then checks that the read
 * ended exactly at the end.
 */
package app.metrics;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // These defaults apply when a field is absent: type 0 and a null position.
        int n = 0;
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        PointF pointF = null;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; listing default
            // first does not change dispatch.
            switch ((char) readInt) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
                }
                case 1: {
                    n = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                }
                case 2: {
                    pointF = SafeParcelReader.createParcelable(parcel, readInt, PointF.CREATOR);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new app.metrics.PointHolder(n, pointF);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new app.metrics.PointHolder[n];
    }
}
