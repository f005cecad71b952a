package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableRecordCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long timestamp = 0L;
    int count = 0;
    int offset = 0;
    int flags = 0;
    int mode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      char fieldId = (char) header;
      if (fieldId != '\u0001') {
        if (fieldId != '\u0002') {
          if (fieldId != '\u0003') {
            if (fieldId != '\u0004') {
              if (fieldId != '\u0005') {
                SafeParcelReader.skipUnknownField(parcel, header);
              } else {
                timestamp = SafeParcelReader.readLong(parcel, header);
              }
            } else {
              mode = SafeParcelReader.readInt(parcel, header);
            }
          } else {
            flags = SafeParcelReader.readInt(parcel, header);
          }
        } else {
          offset = SafeParcelReader.readInt(parcel, header);
        }
      } else {
        count = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableRecord(count, offset, flags, mode, timestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableRecord[size];
  }
}
