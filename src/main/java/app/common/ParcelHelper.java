/*
 * Writes an IInterface to a Parcel as its binder, and writes a null binder when the interface
 * itself is null.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {

	public static void writeInterface(Parcel dest, IInterface val) {
		IBinder rv;
		if (val == null) {
			rv = null;
		} else {
			rv = val.asBinder();
		}
		dest.writeStrongBinder(rv);
	}

	static {
		ParcelHelper.class.getClassLoader();
	}

}
