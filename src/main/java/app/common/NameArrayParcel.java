/*
 * Parcelable holding an int count and an array of names. They are written as safe-parcel fields 2
 * and 3 inside one object header, and CREATOR is a NameArrayCreator.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import l2.SafeParcelWriter;
import o6.AbstractSafeParcelable;

public final class NameArrayParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<NameArrayParcel> CREATOR = new NameArrayCreator();
   public int count;
   public String[] names;

   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position is handed to finishObjectHeader once both fields are written.
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      int count = this.count;
      // header of field 2 with a four-byte payload
      parcel.writeInt(262146);
      parcel.writeInt(count);
      SafeParcelWriter.writeStringArray(parcel, 3, this.names, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * A parcelable built this way writes count 0 and a null names array until the fields are set.
    */
   public NameArrayParcel() {
   }

   public NameArrayParcel(int count, String[] names) {
      this.count = count;
      this.names = names;
   }
}
