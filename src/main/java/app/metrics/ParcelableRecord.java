/*
 * Parcelable record of four ints and a long timestamp, written in SafeParcel form and read back by
 * id through CREATOR.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRecord extends AbstractSafeParcelable {
  public final int count;
  public final int offset;
  public final int flags;
  public final int mode;
  public final long timestamp;
  public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();

  public ParcelableRecord(int count, int offset, int flags, int mode, long timestamp) {
    this.count = count;
    this.offset = offset;
    this.flags = flags;
    this.mode = mode;
    this.timestamp = timestamp;
  }

  // Each field is written as a header (size << 16 | field id) followed by its value.
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The returned position is passed to finishObjectHeader after the last field so the total
    // length gets filled in.
    int headerPosition = SafeParcelWriter.beginObjectHeader(out);
    int val1 = this.count;
    // 262145 is 4 << 16 | 1, four bytes for field id 1; ids 2 to 4 follow the same way.
    out.writeInt(262145);
    out.writeInt(val1);
    int val2 = this.offset;
    out.writeInt(262146);
    out.writeInt(val2);
    int val3 = this.flags;
    out.writeInt(262147);
    // This is the record's own flags field, not the shadowing flags argument.
    out.writeInt(val3);
    int val4 = this.mode;
    out.writeInt(262148);
    out.writeInt(val4);
    long val5 = this.timestamp;
    // 524293 is 8 << 16 | 5, since the timestamp takes eight bytes.
    out.writeInt(524293);
    out.writeLong(val5);
    SafeParcelWriter.finishObjectHeader(out, headerPosition);
  }
}
