/*
 * Parcelable pair of strings, with CREATOR supplying the reading side. writeToParcel opens an
 * object through ViewBinder, writes first as field 1 and second as field 2, and closes the object
 * with the position returned at the start.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;
import serial.ViewBinder;

public final class TokenPair extends ParcelableBase
{
    public static final Parcelable.Creator<TokenPair> CREATOR = new TokenPairCreator();

    public final String first;
    public final String second;

    public TokenPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

        int startObjectHeader = ViewBinder.beginObject(parcel, 20293);


        ViewBinder.writeString(parcel, 1, this.first, false);


        ViewBinder.writeString(parcel, 2, this.second, false);

        ViewBinder.endObject(parcel, startObjectHeader);

    }


}
