/*
 * Parcelable holding an int count and a label string. They are written as safe-parcel fields 2 and
 * 3 inside one object header, and CREATOR is a NamedValueCreator.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import l2.SafeParcelWriter;
import o6.AbstractSafeParcelable;

public final class NamedValueParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<NamedValueParcel> CREATOR = new NamedValueCreator();
   public int count;
   public String label;

   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position is handed to finishObjectHeader once both fields are written.
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      int count = this.count;
      // header of field 2 with a four-byte payload
      parcel.writeInt(262146);
      parcel.writeInt(count);
      SafeParcelWriter.writeString(parcel, 3, this.label, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * A parcelable built this way writes count 0 and a null label until the fields are set.
    */
   public NamedValueParcel() {
   }

   public NamedValueParcel(int count, String label) {
      this.count = count;
      this.label = label;
   }
}
