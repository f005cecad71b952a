/*
 * Typed navigation arguments for the DNI QR-code processing screen, holding one required DniData
 * value. fromBundle checks the Bundle entry and copies it into the arguments map, which
 * getDniData, equals, hashCode and toString then read.
 */
package solberel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;

import java.io.Serializable;
import java.util.HashMap;

public class DniQrCodeProcessingFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static DniQrCodeProcessingFragmentArgs fromBundle(Bundle bundle) {
        DniQrCodeProcessingFragmentArgs __result = new DniQrCodeProcessingFragmentArgs();
        // Setting the class loader lets the Bundle rebuild DniData, an app class, when it is read.
        bundle.setClassLoader(DniQrCodeProcessingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dniData")) {
            // DniData must implement Parcelable or Serializable; otherwise reading is refused with
            // UnsupportedOperationException before the value is touched.
            if (!Parcelable.class.isAssignableFrom(DniData.class) && !Serializable.class.isAssignableFrom(DniData.class)) {
                throw new UnsupportedOperationException(DniData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DniData dniData = (DniData) bundle.get("dniData");
            if (dniData == null) {
                throw new IllegalArgumentException("Argument \"dniData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dniData", dniData);
        } else {
            // There is no default, so a Bundle without "dniData" is rejected, as is one that maps
            // it to null.
            throw new IllegalArgumentException("Required argument \"dniData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public DniData getDniData() {
        return (DniData) arguments.get("dniData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DniQrCodeProcessingFragmentArgs that = (DniQrCodeProcessingFragmentArgs) object;
        if (arguments.containsKey("dniData") != that.arguments.containsKey("dniData")) {
            return false;
        }
        if (getDniData() != null ? !getDniData().equals(that.getDniData()) : that.getDniData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so the result is 31 plus the value's hash, or 31 alone when the value is
        // null.
        result = 31 * result + (getDniData() != null ? getDniData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DniQrCodeProcessingFragmentArgs{"
            + "dniData=" + getDniData()
            + "}";
    }
}
