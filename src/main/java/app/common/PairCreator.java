/*
 * Reads a StatusParcel from a safe-parcel object. Field 2 sets code, field 3 sets flag, and any
 * other field is skipped. Missing fields leave code at 0 and flag false, and a repeated field
 * keeps its last value. ensureAtEnd checks that the read stopped at the object's end.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int code = 0;
      boolean flag = false;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         char field = (char)(65535 & fieldHeader);
         if (field != 2) {
            if (field != 3) {
               SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
               flag = SafeParcelReader.readBoolean(parcel, fieldHeader);
            }
         } else {
            code = SafeParcelReader.readInt(parcel, fieldHeader);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StatusParcel(code, flag);
   }

   public final Object[] newArray(int size) {
      return new StatusParcel[size];
   }
}
