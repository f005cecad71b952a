/*
 * Rebuilds a StringPair from a parcel. The loop reads one header per field until dataPosition
 * reaches the end position from b_2.u. Id 2 goes to first and id 3 goes to second.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import o6.b_2;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.u(parcel);
        String first = null;
        String second = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char type = (char)header;
            if (type != 2) {
                if (type != 3) {
                    // Any other id goes to b_2.t. A field never seen leaves its string null.
                    b_2.t(parcel, header);
                } else {
                    second = b_2.e(parcel, header);
                }
            } else {
                first = b_2.e(parcel, header);
            }
        }
        b_2.j(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
