/*
 * An immutable value of seven fields, a boolean flag and six strings, that can travel through a
 * Parcel and is compared by value. writeToParcel writes the flag as an int, then the strings in
 * declaration order. CREATOR reads them back in exactly that order, so the two must always change
 * together. equals, hashCode and toString all cover the same seven fields.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DniData implements Parcelable {

    public final boolean newType;

    public final String name;

    public final String surname;

    public final String number;

    public final String gender;

    public final String issueDate;

    public final String processId;
    /**
     * Reads must mirror the order in writeToParcel; if a string comes back null, the constructor
     * rejects it with an exception.
     */
    public static final Parcelable.Creator<DniData> CREATOR=
            new Creator<DniData>() {
                public DniData createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Any non-zero int means true, which matches the 1 or 0 written in
                    // writeToParcel.
                    boolean newType = parcel.readInt() != 0;
                    String name = parcel.readString();
                    String surname = parcel.readString();
                    String number = parcel.readString();
                    String gender = parcel.readString();
                    String issueDate = parcel.readString();
                    String processId = parcel.readString();
                    return new DniData(newType, name, surname, number, gender, issueDate, processId);
                }

                // Slots in the returned array start as null.
                public DniData[] newArray(int size) {
                    return new DniData[size];
                }
            };

    /**
     * All six strings must be non-null; a null argument throws before any field is assigned.
     */
    public DniData(boolean newType, String name, String surname, String number, String gender, String issueDate, String processId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        Intrinsics.checkNotNullParameter(processId, "processId");
        this.newType = newType;
        this.name = name;
        this.surname = surname;
        this.number = number;
        this.gender = gender;
        this.issueDate = issueDate;
        this.processId = processId;
    }

    
    public String getNumber() {
        return this.number;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    
    public void writeToParcel( Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is written as 1 or 0 to match the read in createFromParcel.
        out.writeInt(this.newType ? 1 : 0);
        out.writeString(this.name);
        out.writeString(this.surname);
        out.writeString(this.number);
        out.writeString(this.gender);
        out.writeString(this.issueDate);
        out.writeString(this.processId);
    }

    
    /**
     * Lists every field by name, in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("DniData(newType=");
        builder.append(this.newType);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", surname=");
        builder.append(this.surname);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", issueDate=");
        builder.append(this.issueDate);
        builder.append(", processId=");
        builder.append(this.processId);
        builder.append(')');
        return builder.toString();
    }

    
    public int hashCode() {
        // The flag adds 1 for true and 0 for false.
        boolean v = this.newType;
        int i = v ? 1 : 0;
        if (v) {
            i = 1;
        }
        // A fold with multiplier 31: start from the flag value, then for each string in
        // declaration order multiply the running value by 31 and add that string's hash, ending
        // with processId. With the flag true, the first step gives 1*31 + name.hashCode(). Because
        // equals compares the same seven fields, equal objects always get equal hashes.
        return this.processId.hashCode() + (this.issueDate.hashCode() + (this.gender.hashCode() + (this.number.hashCode() + (this.surname.hashCode() + (this.name.hashCode() + i * 31) * 31) * 31) * 31) * 31) * 31;
    }

    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof DniData)) {
            return false;
        }
        DniData dniData = (DniData) obj;
        // The cheap boolean check comes first, then the strings in declaration order, stopping at
        // the first difference.
        if (this.newType != dniData.newType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, dniData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, dniData.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, dniData.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, dniData.gender)) {
            return false;
        }
        return Intrinsics.areEqual(this.issueDate, dniData.issueDate) && Intrinsics.areEqual(this.processId, dniData.processId);
    }
}
