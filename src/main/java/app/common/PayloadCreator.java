/*
 * Rebuilds a ParcelableInfo from a Parcel. It reads fields up to the end position from readHeader,
 * assigns each one by its field id, and then calls finishHeader with that end. newArray makes
 * ParcelableInfo arrays of the requested length for the Parcelable framework.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		StringsParcelable stringsParcelable = null;
		int end = SafeParcelReader.readHeader(parcel);
		String byteArray = null;
		String text = null;
		NamedValueParcel[] namedValues = null;
		ValueParcel[] values = null;
		String[] strings = null;
		NameArrayParcel[] nameArrays = null;
		// Each pass reads one field header and then that field's data, which moves dataPosition
		// forward until it reaches end.
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Casting the header to char keeps its low 16 bits as the field id. Ids without a case
			// are skipped, fields that never appear stay null, and a repeated id overwrites the
			// earlier value.
			switch(((char)header)) {
				case 2: {
					stringsParcelable = SafeParcelReader.readParcelable(parcel, header, StringsParcelable.CREATOR);
					break;
				}
				case 3: {
					byteArray = SafeParcelReader.readString(parcel, header);
					break;
				}
				case 4: {
					text = SafeParcelReader.readString(parcel, header);
					break;
				}
				case 5: {
					namedValues = SafeParcelReader.readParcelableArray(parcel, header, NamedValueParcel.CREATOR);
					break;
				}
				case 6: {
					values = SafeParcelReader.readParcelableArray(parcel, header, ValueParcel.CREATOR);
					break;
				}
				case 7: {
					strings = SafeParcelReader.readStringArray(parcel, header);
					break;
				}
				case 8: {
					nameArrays = SafeParcelReader.readParcelableArray(parcel, header, NameArrayParcel.CREATOR);
					break;
				}
				default: {
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
				}
			}
		}

		SafeParcelReader.finishHeader(parcel, end);
		// The constructor arguments follow field ids 2 to 8 in order.
		return new ParcelableInfo(stringsParcelable, byteArray, text, namedValues, values, strings, nameArrays);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ParcelableInfo[i];
	}
}
