package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = o6.b_2.u(parcel);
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
                o6.b_2.t(parcel, header);
              } else {
                timestamp = o6.b_2.q(parcel, header);
              }
            } else {
              mode = o6.b_2.p(parcel, header);
            }
          } else {
            flags = o6.b_2.p(parcel, header);
          }
        } else {
          offset = o6.b_2.p(parcel, header);
        }
      } else {
        count = o6.b_2.p(parcel, header);
      }
    }
    o6.b_2.j(parcel, end);
    return new ParcelableRecord(count, offset, flags, mode, timestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableRecord[size];
  }
}
