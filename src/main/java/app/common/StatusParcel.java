/*
 * Parcelable holding an int code and a boolean flag, with CREATOR supplying the reading side.
 * writeToParcel opens a SafeParcel object header, writes each field as a header int followed by
 * its value, and then closes the header.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<StatusParcel> CREATOR = new PairCreator();

    public int code;
    public boolean enabled;

    /**
     * With this constructor code stays 0 and enabled stays false, the Java field defaults.
     */
    public StatusParcel() {
    }

    public StatusParcel(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {

        int startObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);

        // Field 2, four bytes long.
        int writeInt = this.code;
        parcel.writeInt(262146);
        parcel.writeInt(writeInt);


        // Field 3, four bytes long.
        boolean isEnabled = this.enabled;
        parcel.writeInt(262147);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(isEnabled ? 1 : 0);


        // Closing the header must come after the last field, because it depends on the start
        // position that beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(parcel, startObjectHeader);

    }

}
