package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import app.safeparcel.SafeParcelReader;

public final class SevenStringCreator
implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int headerEnd = SafeParcelReader.readObjectHeader(parcel);
        String chunk1 = null;
        String chunk2 = null;
        String chunk3 = null;
        String chunk4 = null;
        String chunk5 = null;
        String chunk6 = null;
        String chunk7 = null;
        while (parcel.dataPosition() < headerEnd) {
            int fieldHeader = parcel.readInt();
            switch ((char)fieldHeader) {
                case '\u0001': 
                    chunk1 = SafeParcelReader.readString(parcel, fieldHeader);
                    continue;
                case '\u0002': 
                    chunk2 = SafeParcelReader.readString(parcel, fieldHeader);
                    continue;
                case '\u0003': 
                    chunk3 = SafeParcelReader.readString(parcel, fieldHeader);
                    continue;
                case '\u0004': 
                    chunk4 = SafeParcelReader.readString(parcel, fieldHeader);
                    continue;
                case '\u0005': 
                    chunk5 = SafeParcelReader.readString(parcel, fieldHeader);
                    continue;
                case '\u0006': 
                    chunk6 = SafeParcelReader.readString(parcel, fieldHeader);
                    continue;
                case '\u0007': 
                    chunk7 = SafeParcelReader.readString(parcel, fieldHeader);
                    continue;
                default: {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                }
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, headerEnd);
        return new SevenStringRecord(chunk1, chunk2, chunk3, chunk4, chunk5, chunk6, chunk7);
    }

    public final Object[] newArray(int size) {
        return new SevenStringRecord[size];
    }
}
