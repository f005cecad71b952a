package app.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextFieldsCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
	    int readHeader = o6.b_2.u(parcel);
		String value6 = null;
		String value7 = null;
		String value8 = null;
		String value9 = null;
		String value10 = null;
		String value11 = null;
		String value12 = null;
		String value13 = null;
		String value14 = null;
		String value15 = null;
		String value16 = null;
		String value17 = null;
		String value18 = null;
		String value19 = null;
		while (parcel.dataPosition() < readHeader) {
			int readInt = parcel.readInt();
			switch ((char) readInt) {
			case '\u0001': {
				value6 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u0002': {
				value7 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u0003': {
				value8 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u0004': {
				value9 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u0005': {
				value10 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u0006': {
				value11 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u0007': {
				value12 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\b': {
				value13 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\t': {
				value14 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\n': {
				value15 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u000b': {
				value16 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\f': {
				value17 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\r': {
				value18 = o6.b_2.e(parcel, readInt);
				break;
			}
			case '\u000e': {
				value19 = o6.b_2.e(parcel, readInt);
				break;
			}
			default: {
				o6.b_2.t(parcel, readInt);
				break;
			}
			}
		}
		o6.b_2.j(parcel, readHeader);
		final TextFieldsParcel newObject = new TextFieldsParcel(value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19);
		return newObject;
	}

	@Override
	public final Object[] newArray(int size) {
		return new TextFieldsParcel[size];
	}

}
