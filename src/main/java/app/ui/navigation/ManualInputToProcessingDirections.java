/*
 * Describes the navigation action from the manual DNI input screen to the processing screen,
 * carrying one required DniData argument. The constructor rejects null and stores the value in the
 * arguments map. getArguments copies it into a Bundle as a Parcelable or Serializable, depending
 * on which interface DniData implements. equals, hashCode and toString are built from that
 * argument and the action id.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;
import com.quadero.tmiapp.R;

import java.io.Serializable;
import java.util.HashMap;

public class ManualInputToProcessingDirections implements NavDirections {

    /**
     * A raw map keyed by argument name. The only put is the constructor's, for dniData.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ManualInputToProcessingDirections(DniData dniData) {
        if (dniData == null) {
            throw new IllegalArgumentException("Argument \"dniData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("dniData", dniData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dniData")) {
            DniData dniData = (DniData) arguments.get("dniData");
            // The test is on the DniData class, not on the instance, so the branch is fixed by the
            // type. The null clause only matters for a null value, which the constructor already
            // rejects.
            if (Parcelable.class.isAssignableFrom(DniData.class) || dniData == null) {
                __result.putParcelable("dniData", (Parcelable) Parcelable.class.cast(dniData));
            } else if (Serializable.class.isAssignableFrom(DniData.class)) {
                __result.putSerializable("dniData", (Serializable) Serializable.class.cast(dniData));
            } else {
                // Reached only if DniData implements neither interface, since the value could not
                // then be placed in a Bundle.
                throw new UnsupportedOperationException(DniData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_dniQrCodeManualInputFragment_to_dniQrCodeProcessingFragment;
    }

    @SuppressWarnings("unchecked")
    public DniData getDniData() {
        return (DniData) arguments.get("dniData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ManualInputToProcessingDirections.class != object.getClass()) {
            return false;
        }
        ManualInputToProcessingDirections that = (ManualInputToProcessingDirections) object;
        // Compares key presence first, then the values with equals, treating two nulls as equal.
        if (arguments.containsKey("dniData") != that.arguments.containsKey("dniData")) {
            return false;
        }
        if (getDniData() != null ? !getDniData().equals(that.getDniData()) : that.getDniData() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + (getDniData() != null ? getDniData().hashCode() : 0);
        // With DniData hash h, the result is 31 * (31 + h) + actionId. The action id is the same
        // for every instance, so only h tells instances apart.
        __result = 31 * __result + getActionId();
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return new StringBuilder("ActionDniQrCodeManualInputFragmentToDniQrCodeProcessingFragment(actionId=").append(
                R.id.action_dniQrCodeManualInputFragment_to_dniQrCodeProcessingFragment).append("){dniData=")
                .append(getDniData())
                .append("}").toString();
    }
}
