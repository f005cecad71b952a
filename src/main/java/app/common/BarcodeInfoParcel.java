/*
 * Holds a namespace, a name and a status code, and writes them to a Parcel as fields 1, 2 and 3
 * between the l2.c_2.w and l2.c_2.z calls.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeInfoParcel extends o6.a_2 {
    public static final Parcelable.Creator<BarcodeInfoParcel> CREATOR = new BarcodeInfoParcelCreator();
    public final String namespace;
    public final String name;
    public final int status;

    public BarcodeInfoParcel(String namespace, String name, int status) {
        this.namespace = namespace;
        this.name = name;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = l2.c_2.w(dest, 20293);
        l2.c_2.r(dest, 1, this.namespace, false);
        l2.c_2.r(dest, 2, this.name, false);
        int status = this.status;
        // Header of int field 3 with a length of 4 bytes.
        dest.writeInt(262147);
        // The header just written is 4 * 65536 + 3 = 262147, and the status follows it as a single
        // int.
        dest.writeInt(status);
        // This receives the start position that w returned, so the two calls must stay paired
        // around every field write.
        l2.c_2.z(dest, start);
    }
}
