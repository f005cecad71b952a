/*
 * Parcelable holding three ints x, y and z, a kind code and a long timestamp. writeToParcel emits
 * them as safe-parcel fields 1 to 5 between beginObjectHeader and finishObjectHeader. CREATOR, a
 * RecordCreator, reads each field back by its id and leaves absent fields at zero.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MeasurementRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MeasurementRecord> CREATOR = new RecordCreator();
    public final int x;
    public final int y;
    public final int z;
    public final int kind;
    public final long timestamp;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        int localX = this.x;
        // field header: (size << 16) | field id
        dest.writeInt(262145);
        // 262145 is (4 << 16) | 1: field 1 with the four bytes of the int below. Fields 2 to 4
        // follow as 262146 to 262148.
        dest.writeInt(localX);
        int localY = this.y;
        dest.writeInt(262146);
        dest.writeInt(localY);
        int localZ = this.z;
        dest.writeInt(262147);
        dest.writeInt(localZ);
        int localKind = kind;
        dest.writeInt(262148);
        dest.writeInt(localKind);
        long localTimestamp = timestamp;
        // The long needs eight bytes: (8 << 16) | 5 = 524293.
        dest.writeInt(524293);
        dest.writeLong(localTimestamp);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public MeasurementRecord(int x, int y, int z, int kind, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
        this.timestamp = timestamp;
    }
}
