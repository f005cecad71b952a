/*
 * Parcelable pair of an int type and a PointF position, written in safe-parcel form as fields 1
 * and 2 and read back by PointHolderCreator through CREATOR.
 */
package app.metrics;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PointHolder extends AbstractSafeParcelable {
    public final int type;
    public final PointF position;

    public PointHolder(final int type, final PointF pointF) {
        this.type = type;
        this.position = pointF;
    }

    public static final Parcelable.Creator<PointHolder> CREATOR;

    @Override
    public final void writeToParcel(final Parcel parcel, int flags) {
        // The returned header position must go to finishObjectHeader after all fields have been
        // written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        final int type = this.type;
        // Field header: id 1 with a 4-byte payload.
        parcel.writeInt(262145);
        parcel.writeInt(type);
        // With the last argument false, a null position writes no field, and the reader then
        // leaves it null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    static {
        CREATOR = new PointHolderCreator();
    }
}
