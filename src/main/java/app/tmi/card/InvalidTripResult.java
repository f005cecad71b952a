package app.tmi.card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * What the invalid-trip screen hands back to card data through the previous back stack entry's
 * saved state under "invalid_trip": the chosen reason id and the comment. Parcelable, as saved state
 * only holds values a Bundle can carry.
 */
public final class InvalidTripResult implements Parcelable {

    public static final Parcelable.Creator<InvalidTripResult> CREATOR = new Parcelable.Creator<InvalidTripResult>() {
        @Override
        public InvalidTripResult createFromParcel(Parcel parcel) {
            return new InvalidTripResult(parcel.readLong(), parcel.readString());
        }

        @Override
        public InvalidTripResult[] newArray(int size) {
            return new InvalidTripResult[size];
        }
    };

    public final long reasonId;
    public final String comment;

    public InvalidTripResult(long reasonId, String comment) {
        this.reasonId = reasonId;
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(reasonId);
        out.writeString(comment);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidTripResult)) {
            return false;
        }
        InvalidTripResult that = (InvalidTripResult) other;
        return reasonId == that.reasonId && Objects.equals(comment, that.comment);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(reasonId) * 31 + Objects.hashCode(comment);
    }

    @Override
    public String toString() {
        return "InvalidTripResult(reasonId=" + reasonId + ", comment=" + comment + ')';
    }
}
