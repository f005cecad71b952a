/*
 * Navigation directions from the DNI QR-code processing screen to its result screen, carrying the
 * validation result type, name and DNI. The constructor fills the arguments map, getArguments
 * copies it into a Bundle for the navigation component, and getActionId names the action to
 * follow. Equality and hashing cover both argument presence and values, so two instances built
 * from the same inputs compare equal.
 */
package solberel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvania.user.common.model.user.DniValidation;
import com.quadero.tmiapp.R;

import java.io.Serializable;
import java.util.HashMap;

public class ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment implements NavDirections {
    /**
     * Keyed by argument name; a key mapped to null still counts as present in getArguments and
     * equals.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment(DniValidation.Result.Type dniValidationResultType, String name, String dni) {
        // Only the result type is required; name and dni may be null and are stored as null.
        if (dniValidationResultType == null) {
            throw new IllegalArgumentException("Argument \"dniValidationResultType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("dniValidationResultType", dniValidationResultType);
        this.arguments.put("name", name);
        this.arguments.put("dni", dni);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dniValidationResultType")) {
            DniValidation.Result.Type dniValidationResultType = (DniValidation.Result.Type) arguments.get("dniValidationResultType");
            // The type goes in as a Parcelable when its class implements Parcelable or the value
            // is null, otherwise as a Serializable; a class implementing neither makes this call
            // throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DniValidation.Result.Type.class) || dniValidationResultType == null) {
                __result.putParcelable("dniValidationResultType", (Parcelable) Parcelable.class.cast(dniValidationResultType));
            } else if (Serializable.class.isAssignableFrom(DniValidation.Result.Type.class)) {
                __result.putSerializable("dniValidationResultType", (Serializable) Serializable.class.cast(dniValidationResultType));
            } else {
                throw new UnsupportedOperationException(DniValidation.Result.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("name")) {
            __result.putString("name", (String) arguments.get("name"));
        }
        if (arguments.containsKey("dni")) {
            __result.putString("dni", (String) arguments.get("dni"));
        }
        // The constructor never stores "message", so unless the map is given one, the Bundle
        // carries an empty string for it while getMessage returns null.
        if (arguments.containsKey("message")) {
            __result.putString("message", (String) arguments.get("message"));
        }
        else {
            __result.putString("message", "");
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_dniQrCodeProcessingFragment_to_dniQrCodeResultFragment;
    }

    public DniValidation.Result.Type getDniValidationResultType() {
        return (DniValidation.Result.Type) arguments.get("dniValidationResultType");
    }

    public String getName() {
        return (String) arguments.get("name");
    }

    public String getDni() {
        return (String) arguments.get("dni");
    }

    /**
     * Reads the map directly, so it does not apply the empty-string default that getArguments
     * uses.
     */
    public String getMessage() {
        return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment that = (ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment) object;
        // Presence is checked before the value so that a missing key and a key mapped to null are
        // told apart.
        if (arguments.containsKey("dniValidationResultType") != that.arguments.containsKey("dniValidationResultType")) {
            return false;
        }
        if (getDniValidationResultType() != null ? !getDniValidationResultType().equals(that.getDniValidationResultType()) : that.getDniValidationResultType() != null) {
            return false;
        }
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("dni") != that.arguments.containsKey("dni")) {
            return false;
        }
        if (getDni() != null ? !getDni().equals(that.getDni()) : that.getDni() != null) {
            return false;
        }
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each argument's hash, 0 for null, and finally the action id into a 31-based
        // running hash that starts from 1.
        int result = 1;
        result = 31 * result + (getDniValidationResultType() != null ? getDniValidationResultType().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDni() != null ? getDni().hashCode() : 0);
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Uses getMessage, so an unset message prints as null even though the Bundle would carry
        // an empty string.
        return "ActionDniQrCodeProcessingFragmentToDniQrCodeResultFragment(actionId=" + getActionId() + "){"
            + "dniValidationResultType=" + getDniValidationResultType()
            + ", name=" + getName()
            + ", dni=" + getDni()
            + ", message=" + getMessage()
            + "}";
    }
}
