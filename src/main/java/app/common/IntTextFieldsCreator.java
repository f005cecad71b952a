package app.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTextFieldsCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int int1 = 0;
		final int readHeader = o6.b_2.u(parcel);
		String string2 = null;
		String string3 = null;
		String string4 = null;
		while (parcel.dataPosition() < readHeader) {
			final int readInt = parcel.readInt();
			switch ((char) readInt) {
			case '\u0001': {
				int1 = o6.b_2.p(parcel, readInt);
				break;
			}
			case '\u0002':
				string2 = o6.b_2.e(parcel, readInt);
				break;
			case '\u0003':
				string3 = o6.b_2.e(parcel, readInt);
				break;
			case '\u0004':
				string4 = o6.b_2.e(parcel, readInt);
				break;
			default:
				o6.b_2.t(parcel, readInt);
				break;
			}
		}
		o6.b_2.j(parcel, readHeader);
		return new IntTextFieldsParcel(int1, string2, string3, string4);
	}

	@Override
	public final Object[] newArray(int size) {
		return new IntTextFieldsParcel[size];
	}

}
