/*
 * Reads a DetectorOptionsParcel from a safe-parcel object. Field ids 2 to 7 carry six ints, id 8
 * is the enabled flag and id 9 is the name string. Unknown ids are skipped, and ensureAtEnd checks
 * that the read stopped at the object's end. Missing fields keep 0, false or null, and a repeated
 * id keeps its last value.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int first = 0;
      String name = null;
      int second = 0;
      int third = 0;
      int fourth = 0;
      int fifth = 0;
      int sixth = 0;
      boolean enabled = false;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         // Masking with 65535 keeps the low 16 bits of the header as the field id.
         switch((char)(65535 & fieldHeader)) {
         case 2:
            first = SafeParcelReader.readInt(parcel, fieldHeader);
            break;
         case 3:
            second = SafeParcelReader.readInt(parcel, fieldHeader);
            break;
         case 4:
            third = SafeParcelReader.readInt(parcel, fieldHeader);
            break;
         case 5:
            fourth = SafeParcelReader.readInt(parcel, fieldHeader);
            break;
         case 6:
            fifth = SafeParcelReader.readInt(parcel, fieldHeader);
            break;
         case 7:
            sixth = SafeParcelReader.readInt(parcel, fieldHeader);
            break;
         case 8:
            enabled = SafeParcelReader.readBoolean(parcel, fieldHeader);
            break;
         case 9:
            name = SafeParcelReader.createString(parcel, fieldHeader);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The name comes last in the constructor call, after enabled (field 8), even though it is
      // field 9. The values first to sixth follow field ids 2 to 7.
      return new DetectorOptionsParcel(first, second, third, fourth, fifth, sixth, enabled, name);
   }

   public final Object[] newArray(int size) {
      return new DetectorOptionsParcel[size];
   }
}
