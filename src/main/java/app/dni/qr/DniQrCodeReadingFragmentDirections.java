/*
 * Navigation directions out of the DNI QR reading screen. One action leads to manual input and
 * takes no arguments. The other leads to processing and carries a required DniData argument, which
 * is packed into a Bundle under the key "dniData". Equality and hashing of that action are based
 * on the action id and the argument.
 */
package app.dni.qr;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvania.user.app_dependant_steps.dni.qr_code.common.model.DniData;
import com.quadero.tmiapp.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class DniQrCodeReadingFragmentDirections {
    /**
     * No arguments are passed, so a plain action id is enough.
     */
    public static NavDirections actionToManualInput() {
        return new ActionOnlyNavDirections(R.id.action_dniQrCodeReadingFragment_to_dniQrCodeManualInputFragment);
    }

    public static class ActionToDniQrCodeProcessingFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * The argument is required: a null DniData is rejected here, so the map always holds the
         * key after construction.
         */
        public ActionToDniQrCodeProcessingFragment(DniData dniData) {
            if (dniData != null) {
                this.arguments.put("dniData", dniData);
                return;
            }
            throw new IllegalArgumentException("Argument \"dniData\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("dniData")) {
                DniData dniData = (DniData) this.arguments.get("dniData");
                // The type check is done on the class, not on the value. If DniData is Parcelable,
                // the value goes in as a parcelable. Otherwise it goes in as a serializable, and
                // if DniData is neither, this throws.
                if (Parcelable.class.isAssignableFrom(DniData.class) || dniData == null) {
                    bundle.putParcelable("dniData", (Parcelable) Parcelable.class.cast(dniData));
                } else if (Serializable.class.isAssignableFrom(DniData.class)) {
                    bundle.putSerializable("dniData", (Serializable) Serializable.class.cast(dniData));
                } else {
                    throw new UnsupportedOperationException(DniData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_dniQrCodeReadingFragment_to_dniQrCodeProcessingFragment;
        }

        public DniData getDniData() {
            return (DniData) this.arguments.get("dniData");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            boolean z = false;
            // Only this exact class can be equal; subclasses never are.
            if (obj == null || ActionToDniQrCodeProcessingFragment.class != obj.getClass()) {
                return false;
            }
            ActionToDniQrCodeProcessingFragment actionToDniQrCodeProcessingFragment = (ActionToDniQrCodeProcessingFragment) obj;
            if (this.arguments.containsKey("dniData") != actionToDniQrCodeProcessingFragment.arguments.containsKey("dniData")) {
                return false;
            }
            // Both null arguments count as equal; otherwise DniData.equals decides.
            if (getDniData() == null ? actionToDniQrCodeProcessingFragment.getDniData() == null : getDniData().equals(actionToDniQrCodeProcessingFragment.getDniData())) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // Example: with a null argument the result is (31 + 0) * 31 + actionId, that is 961 +
            // actionId.
            return (((1 * 31) + (getDniData() != null ? getDniData().hashCode() : 0)) * 31) + R.id.action_dniQrCodeReadingFragment_to_dniQrCodeProcessingFragment;
        }

        @Override
        public String toString() {
            return "ActionDniQrCodeReadingFragmentToDniQrCodeProcessingFragment(actionId=" + R.id.action_dniQrCodeReadingFragment_to_dniQrCodeProcessingFragment + "){dniData=" + getDniData() + "}";
        }
    }
}
