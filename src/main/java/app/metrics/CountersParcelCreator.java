/*
 * Rebuilds a CountersParcel from SafeParcel data. It reads each field header up to the object's
 * end and dispatches on the field id in the low 16 bits: ids 2, 3, 4 and 6 are ints, and id 5 is a
 * long. Ids may arrive in any order.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CountersParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position, so the loop stops at this object's boundary rather than at the
        // end of the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its zero default in the rebuilt object.
        int sampleCount = 0;
        long elapsedMillis = 0;
        int thirdCount = 0;
        int secondCount = 0;
        int firstCount = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id; unknown fields are skipped.
            switch ((char) readInt) {
                case 2:
                    // The whole header is passed so the reader can take the value size from its
                    // high 16 bits.
                    firstCount = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 3:
                    secondCount = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 4:
                    thirdCount = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 5:
                    elapsedMillis = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case 6:
                    sampleCount = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                default:
                    // Uses the size half of the header to jump past the value. For example, header
                    // 0x00080009 skips 8 bytes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CountersParcel(firstCount, secondCount, thirdCount, elapsedMillis, sampleCount);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so Parcel returns a CountersParcel[] rather than an Object[].
        return new CountersParcel[size];
    }
}
