/*
 * Rebuilds a DetectionParcel from a parcel in safe-parcel layout. validateObjectHeader yields the
 * end position of the object. The loop reads one field header per step and uses its low 16 bits as
 * the field id. Ids 2 through 18 fill matching locals, and nested objects are built through each
 * type's own CREATOR. Any other id is handed to SafeParcelReader.t, and j is called with the end
 * position once the loop stops. The constructor receives the values in field-id order, and
 * newArray supplies typed arrays for bulk unparceling.
 */
package app.common;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import o6.SafeParcelReader;

public final class DetectionParcelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field absent from the parcel keeps the default set here: null for objects, strings and
      // arrays, 0 or 0.0 for numbers, and false for the flag.
      Point[] cornerPoints = null;
      HeaderParcel header = null;
      NamedValueParcel namedValue = null;
      BodyParcel body = null;
      ConnectionParcel connection = null;
      LinkParcel link = null;
      LocationParcel location = null;
      AppInfoParcel appInfo = null;
      ProfileParcel profile = null;
      RecordParcel record = null;
      byte[] rawBytes = null;
      double scale = 0.0D;
      int kind = 0;
      int type = 0;
      boolean flag = false;
      String text = null;
      String displayText = null;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         // Masking with 65535 keeps the low 16 bits as the field id, while the full header is
         // still passed to every reader call.
         char field = (char)(65535 & fieldHeader);
         // An id that appears twice overwrites the earlier value, because each case just reassigns
         // its local and continues the loop.
         switch(field) {
         case 2:
            kind = SafeParcelReader.p(parcel, fieldHeader);
            continue;
         case 3:
            text = SafeParcelReader.createString(parcel, fieldHeader);
            continue;
         case 4:
            displayText = SafeParcelReader.createString(parcel, fieldHeader);
            continue;
         case 5:
            type = SafeParcelReader.p(parcel, fieldHeader);
            continue;
         case 6:
            cornerPoints = SafeParcelReader.createTypedArray(parcel, fieldHeader, Point.CREATOR);
            continue;
         case 7:
            header = SafeParcelReader.createParcelable(parcel, fieldHeader, HeaderParcel.CREATOR);
            continue;
         case 8:
            namedValue = SafeParcelReader.createParcelable(parcel, fieldHeader, NamedValueParcel.CREATOR);
            continue;
         case 9:
            body = SafeParcelReader.createParcelable(parcel, fieldHeader, BodyParcel.CREATOR);
            continue;
         case 10:
            connection = SafeParcelReader.createParcelable(parcel, fieldHeader, ConnectionParcel.CREATOR);
            continue;
         case 11:
            link = SafeParcelReader.createParcelable(parcel, fieldHeader, LinkParcel.CREATOR);
            continue;
         case 12:
            location = SafeParcelReader.createParcelable(parcel, fieldHeader, LocationParcel.CREATOR);
            continue;
         case 13:
            appInfo = SafeParcelReader.createParcelable(parcel, fieldHeader, AppInfoParcel.CREATOR);
            continue;
         case 14:
            profile = SafeParcelReader.createParcelable(parcel, fieldHeader, ProfileParcel.CREATOR);
            continue;
         case 15:
            record = SafeParcelReader.createParcelable(parcel, fieldHeader, RecordParcel.CREATOR);
            continue;
         case 16:
            rawBytes = SafeParcelReader.createByteArray(parcel, fieldHeader);
            continue;
         case 17:
            flag = SafeParcelReader.readBoolean(parcel, fieldHeader);
            continue;
         case 18:
            scale = SafeParcelReader.readDouble(parcel, fieldHeader);
            continue;
         default:
            SafeParcelReader.t(parcel, fieldHeader);
            continue;
         }
      }

      SafeParcelReader.j(parcel, end);
      // Argument order follows the field ids: kind (2), text (3), displayText (4), type (5),
      // cornerPoints (6), the nested parcels 7 to 15, then rawBytes (16), flag (17) and scale
      // (18).
      return new DetectionParcel(kind, text, displayText, type, cornerPoints, header, namedValue, body, connection, link, location, appInfo, profile, record, rawBytes, flag, scale);
   }

   public final Object[] newArray(int size) {
      // Only allocates the array; its elements stay null until the caller fills them.
      return new DetectionParcel[size];
   }
}
