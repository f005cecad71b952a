/*
 * Rebuilds a BoundingBoxInfo from a Parcel laid out the way BoundingBoxInfo.writeToParcel writes
 * it. createFromParcel reads the header to learn where the object ends. It then loops over tagged
 * fields until the parcel position reaches that end, storing each known field in a local and
 * skipping the rest. Fields that never appear keep their starting values, so the constructor may
 * receive 0, 0.0f or null.
 */
package app.model;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class BoundingBoxCreator implements Parcelable.Creator<BoundingBoxInfo> {
    @Override // android.os.Parcelable.Creator
    public final BoundingBoxInfo createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object in the parcel; the loop stops there, so
        // data after it is left for the caller.
        int readHeader = SafeParcelReader.readHeader(parcel);
        int i2 = 0;
        Rect rect = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The field number is the low 16 bits of the header int: 262147 is 4 × 65536 + 3, so
            // (char) gives 3 and the float goes to value1.
            switch ((char) readInt) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    rect = (Rect) SafeParcelReader.readParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 4:
                    f2 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    f3 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 6:
                    f4 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    f5 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    f6 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 9:
                    f7 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 10:
                    arrayList = SafeParcelReader.readParcelableList(parcel, readInt, Landmark.CREATOR);
                    break;
                case 11:
                    arrayList2 = SafeParcelReader.readParcelableList(parcel, readInt, Label.CREATOR);
                    break;
                // Unknown numbers are skipped rather than rejected, so a parcel carrying extra
                // fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishObjectHeader(parcel, readHeader);
        return new BoundingBoxInfo(i2, rect, f, f2, f3, f4, f5, f6, f7, arrayList, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public final BoundingBoxInfo[] newArray(int i) {
        return new BoundingBoxInfo[i];
    }
}
