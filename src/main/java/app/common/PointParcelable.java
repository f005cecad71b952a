/*
 * Parcelable point of two doubles, written as fields 1 and 2 between c_2.w and c_2.z and rebuilt
 * by its PointCreator.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import l2.c_2;
import o6.a_2;

public final class PointParcelable extends a_2 {
    public static final Parcelable.Creator<PointParcelable> CREATOR = new PointCreator();
    public final double x;
    public final double y;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = c_2.w(dest, 20293);
        double localX = this.x;
        // field header: (size << 16) | field id
        dest.writeInt(524289);
        // 524289 is (8 << 16) | 1, the eight bytes of a double. y uses 524290 for field 2.
        dest.writeDouble(localX);
        double localY = this.y;
        dest.writeInt(524290);
        dest.writeDouble(localY);
        c_2.z(dest, start);
    }

    public PointParcelable(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
