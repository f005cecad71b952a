/*
 * Parcelable pair of a version int and a string array. It writes the version as a header int plus
 * value and the array as field 2, both inside one object header.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelwriter.ViewBinder;
import app.safeparcel.AbstractParcelable;

public final class VersionedNames
        extends AbstractParcelable {
    public static final Parcelable.Creator<VersionedNames> CREATOR = new VersionedNamesCreator();
    public final int version;
    /**
     * The constructor keeps the caller's array reference as given.
     */
    public final String[] names;

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPos = ViewBinder.beginObjectHeader(parcel, 20293);
        int v = this.version;
        parcel.writeInt(262145);
        parcel.writeInt(v);
        ViewBinder.writeStringArray(parcel, 2, this.names, false);
        ViewBinder.finishObjectHeader(parcel, headerPos);
    }

    public VersionedNames(int version, String[] names) {
        this.version = version;
        this.names = names;
    }
}
