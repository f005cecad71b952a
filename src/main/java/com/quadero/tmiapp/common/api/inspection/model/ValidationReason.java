/*
 * Model for the reason attached to an inspection result, made of a description and a numeric id,
 * read by Gson and passed between Android components as a Parcelable. writeToParcel and the static
 * CREATOR move it through parcels. A Kotlin-style constructor takes a bitmask and supplies an
 * empty description when none is given.
 */
package com.quadero.tmiapp.common.api.inspection.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationReason implements Parcelable {

    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private long id;

    /**
     * Named id values, kept as public constants for callers to compare against getId.
     */
    public static final long READING_ERROR_OR_CARD_DAMAGED_VALIDATION_ID = 102;
    public static final long CARD_BLOCKED_VALIDATION_ID = 100;
    public static final long CARD_SUSPENDED_VALIDATION_ID = 101;
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ValidationReason> CREATOR;


    public ValidationReason(String description, long id) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        this.id = id;
    }

    // Default-argument constructor: bit 0 of the mask means the description was omitted.
    public ValidationReason(String description, long id, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the call becomes this("", id); with mask 0 the given description is used and
        // must be non-null.
        this((mask & 1) != 0 ? "" : description, id);
    }


    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order, description then id, must match the read order in createFromParcel, or
        // the values are read back wrong.
        out.writeString(this.description);
        out.writeLong(this.id);
    }

    public static final class Companion {
        private Companion() {

        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        final class creator implements android.os.Parcelable.Creator<ValidationReason> {

            @Override
            public ValidationReason createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString may return null, which the constructor's null check then rejects by
                // throwing.
                return new ValidationReason(
                        parcel.readString(),
                        parcel.readLong());
            }

            @Override
            public ValidationReason[] newArray(int size) {
                return new ValidationReason[size];
            }
        }
        CREATOR = new creator();
    }

}
