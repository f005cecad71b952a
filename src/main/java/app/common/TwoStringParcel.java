/*
 * Immutable parcelable of two strings, written as safe-parcel fields 1 and 2 inside one object
 * header and read back through TwoStringCreator.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import l2.SafeParcelWriter;
import o6.AbstractSafeParcelable;

public final class TwoStringParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TwoStringParcel> CREATOR = new TwoStringCreator();
   public final String first;
   public final String second;

   public final void writeToParcel(Parcel parcel, int flags) {
      // start marks where the header was written, and finishObjectHeader uses it after both
      // strings are in.
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeString(parcel, 1, this.first, false);
      SafeParcelWriter.writeString(parcel, 2, this.second, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public TwoStringParcel(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
