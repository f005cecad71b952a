/*
 * Immutable record of one trip that travels between Android components as a Parcelable.
 * writeToParcel and TripCreator.createFromParcel must handle the thirteen fields in one fixed
 * order with matching widths, since Parcel data has no field names; shorts and the boolean go
 * through ints and directionByte through a byte. equals, hashCode and toString each cover all
 * thirteen fields, and the constructor rejects null for all eight String fields.
 */
package tripmodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Trip implements Parcelable {

    /**
     * Android's Parcelable mechanism rebuilds trips through this creator, reached via the static
     * CREATOR field.
     */
    public static final class TripCreator implements Parcelable.Creator<Trip> {
        @Override
        public Trip createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: lineId, line, intern,
            // directionByte, section, value, valueNumber, date, dateOnly, time, withAttribute,
            // attributeId, attributeShortDescription. The casts to short undo the widening done on
            // write, and any nonzero int becomes true. A parcel holding null for one of the
            // checked strings makes the constructor throw.
            return new Trip((short) parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readByte(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (short) parcel.readInt(), parcel.readString());
        }

        @Override
        public Trip[] newArray(int size) {
            // Used by Parcel to size arrays of trips; the elements start out null.
            return new Trip[size];
        }
    }

    /**
     * Must stay public, static and named CREATOR, because Android finds it by that name through
     * reflection.
     */
    public static final android.os.Parcelable.Creator<Trip> CREATOR = new TripCreator();
    public final short attributeId;
    public final String attributeShortDescription;
    public final byte directionByte;
    public final String intern;
    public final String line;
    public final short lineId;
    public final String section;
    public final boolean withAttribute;
    public final String value;
    public final int valueNumber;
    public final String date;
    public final String dateOnly;
    public final String time;

    /**
     * Parameter order matches the read order in createFromParcel; reordering here must be mirrored
     * there and in writeToParcel.
     */
    public Trip(short lineId, String line, String intern, byte directionByte, String section, String value, int valueNumber, String date, String dateOnly, String time, boolean withAttribute, short attributeId, String attributeShortDescription) {
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(intern, "intern");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dateOnly, "dateOnly");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(attributeShortDescription, "attributeShortDescription");
        this.lineId = lineId;
        this.line = line;
        this.intern = intern;
        this.directionByte = directionByte;
        this.section = section;
        this.value = value;
        this.valueNumber = valueNumber;
        this.date = date;
        this.dateOnly = dateOnly;
        this.time = time;
        this.withAttribute = withAttribute;
        this.attributeId = attributeId;
        this.attributeShortDescription = attributeShortDescription;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every field; Intrinsics.areEqual is a null-tolerant equals, though the
        // constructor already rules out null.
        if (this == obj) return true;
        if (!(obj instanceof Trip)) return false;
        Trip trip = (Trip) obj;
        if (this.lineId != trip.lineId) return false;
        if (!Intrinsics.areEqual(this.line, trip.line)) return false;
        if (!Intrinsics.areEqual(this.intern, trip.intern)) return false;
        if (this.directionByte != trip.directionByte) return false;
        if (!Intrinsics.areEqual(this.section, trip.section)) return false;
        if (!Intrinsics.areEqual(this.value, trip.value)) return false;
        if (this.valueNumber != trip.valueNumber) return false;
        if (!Intrinsics.areEqual(this.date, trip.date)) return false;
        if (!Intrinsics.areEqual(this.dateOnly, trip.dateOnly)) return false;
        if (!Intrinsics.areEqual(this.time, trip.time)) return false;
        if (this.withAttribute != trip.withAttribute) return false;
        if (this.attributeId != trip.attributeId) return false;
        if (!Intrinsics.areEqual(this.attributeShortDescription, trip.attributeShortDescription)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, the short, byte and int fields
        // added directly and the boolean as 1 or 0; int overflow simply wraps. Example: lineId 2
        // gives 62 before line's hash is added. Trips equal under equals have equal fields and so
        // equal hashes.
        int result = this.lineId * 31;
        result = (result + this.line.hashCode()) * 31;
        result = ((result + this.intern.hashCode()) * 31 + this.directionByte) * 31;
        result = (result + this.section.hashCode()) * 31;
        result = ((result + this.value.hashCode()) * 31 + this.valueNumber) * 31;
        result = (result + this.date.hashCode()) * 31;
        result = (result + this.dateOnly.hashCode()) * 31;
        result = (result + this.time.hashCode()) * 31;
        result = ((result + (this.withAttribute ? 1 : 0)) * 31 + this.attributeId) * 31;
        // The last field's hash is added without a further multiply.
        return this.attributeShortDescription.hashCode() + result;
    }

    @Override
    public String toString() {
        // Produces Trip(lineId=..., line=..., ...) with every field named in constructor order.
        StringBuilder builder = new StringBuilder("Trip(lineId=");
        builder.append(this.lineId);
        builder.append(", line=");
        builder.append(this.line);
        builder.append(", intern=");
        builder.append(this.intern);
        builder.append(", directionByte=");
        builder.append(this.directionByte);
        builder.append(", section=");
        builder.append(this.section);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", valueNumber=");
        builder.append(this.valueNumber);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", dateOnly=");
        builder.append(this.dateOnly);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", withAttribute=");
        builder.append(this.withAttribute);
        builder.append(", attributeId=");
        builder.append(this.attributeId);
        builder.append(", attributeShortDescription=");
        builder.append(this.attributeShortDescription);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each write must match the read at the same position in createFromParcel; lineId and
        // attributeId widen to int, and withAttribute becomes 1 or 0.
        out.writeInt(this.lineId);
        out.writeString(this.line);
        out.writeString(this.intern);
        out.writeByte(this.directionByte);
        out.writeString(this.section);
        out.writeString(this.value);
        out.writeInt(this.valueNumber);
        out.writeString(this.date);
        out.writeString(this.dateOnly);
        out.writeString(this.time);
        out.writeInt(this.withAttribute ? 1 : 0);
        out.writeInt(this.attributeId);
        out.writeString(this.attributeShortDescription);
    }
}
