/*
 * Immutable parcelable holding a version code, five further ints, a flag and a label.
 * writeToParcel opens an object header, writes each field in a fixed order, and closes the header
 * with the position it got back. Reading goes through the StateBundleCreator set as CREATOR.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelwriter.ViewBinder;
import app.safeparcel.AbstractParcelable;

public final class StateBundle
        extends AbstractParcelable {
    public static final Parcelable.Creator<StateBundle> CREATOR = new StateBundleCreator();
    public final int versionCode;
    public final int second;
    public final int third;
    public final int count;
    public final int offset;
    public final int limit;
    public final boolean enabled;
    public final String label;

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPos = ViewBinder.beginObjectHeader(parcel, 20293);
        int v = this.versionCode;
        // Each int field is written as a header int followed by its value. Because the headers
        // differ per field, the order and constants here fix the layout of the parcel.
        parcel.writeInt(262145);
        parcel.writeInt(v);
        v = this.second;
        parcel.writeInt(262146);
        parcel.writeInt(v);
        v = this.third;
        parcel.writeInt(262147);
        parcel.writeInt(v);
        v = this.count;
        parcel.writeInt(262148);
        parcel.writeInt(v);
        v = this.offset;
        parcel.writeInt(262149);
        parcel.writeInt(v);
        v = this.limit;
        parcel.writeInt(262150);
        parcel.writeInt(v);
        // The boolean is written as an int: 1 for true, 0 for false.
        v = this.enabled ? 1 : 0;
        parcel.writeInt(262151);
        parcel.writeInt(v);
        ViewBinder.writeString(parcel, 8, this.label, false);
        // Closes the header opened at the start, using the position that beginObjectHeader
        // returned.
        ViewBinder.finishObjectHeader(parcel, headerPos);
    }

    public StateBundle(int versionCode, int second, int third, int count, int offset, int limit, boolean enabled, String label) {
        this.versionCode = versionCode;
        this.second = second;
        this.third = third;
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.enabled = enabled;
        this.label = label;
    }
}
