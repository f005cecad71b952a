/*
 * Parcelable holder for three int counters, a long elapsedMillis and an int sampleCount, written
 * in the SafeParcel format. writeToParcel emits field ids 2 to 6 inside an object header whose
 * length is filled in at the end. CountersParcelCreator reads the same ids back and passes them to
 * the constructor.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CountersParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CountersParcel> CREATOR = new CountersParcelCreator();
    public int sampleCount;
    public long elapsedMillis;
    public int firstCount;
    public int secondCount;
    public int thirdCount;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Each field header packs the value size (high 16 bits) with the field id.
        int firstCount = this.firstCount;
        // 262146 is 0x00040002: value size 4 for an int and field id 2. Ids 3, 4 and 6 follow the
        // same pattern.
        parcel.writeInt(262146);
        parcel.writeInt(firstCount);
        int secondCount = this.secondCount;
        parcel.writeInt(262147);
        parcel.writeInt(secondCount);
        int thirdCount = this.thirdCount;
        parcel.writeInt(262148);
        parcel.writeInt(thirdCount);
        long elapsedMillis = this.elapsedMillis;
        // 524293 is 0x00080005: value size 8 because the value is a long, and field id 5.
        parcel.writeInt(524293);
        parcel.writeLong(elapsedMillis);
        int sampleCount = this.sampleCount;
        parcel.writeInt(262150);
        parcel.writeInt(sampleCount);
        // Must run after every field write, because it patches in the total length measured from
        // headerStart.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * The argument order differs from the field declaration order, and CountersParcelCreator
     * relies on this exact order.
     */
    public CountersParcel(int firstCount, int secondCount, int thirdCount, long elapsedMillis, int sampleCount) {
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.elapsedMillis = elapsedMillis;
        this.sampleCount = sampleCount;
    }
}
