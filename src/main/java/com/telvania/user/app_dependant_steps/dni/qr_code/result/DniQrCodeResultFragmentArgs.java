/*
 * Holds the four navigation arguments of the DNI QR code result screen in a string-keyed map;
 * fromBundle fills the map from a Bundle, and typed getters read it back. fromBundle checks the
 * keys in a fixed order (result type, name, dni, then message) and throws at the first one that is
 * missing or wrongly null. equals, hashCode and toString all read the same four entries, so two
 * instances built from bundles with the same values compare equal and hash alike.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.result;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvania.user.common.model.user.DniValidation;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DniQrCodeResultFragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name. The getters cast on read, so a value of the wrong type stored
     * here fails only when its getter is called.
     */
    public final HashMap arguments = new HashMap();

    public static DniQrCodeResultFragmentArgs fromBundle(Bundle bundle) {
        DniQrCodeResultFragmentArgs dniQrCodeResultFragmentArgs = new DniQrCodeResultFragmentArgs();
        // Set before any value is read, so that Parcelable or Serializable values such as the
        // result type are rebuilt with this class's class loader.
        bundle.setClassLoader(DniQrCodeResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("dniValidationResultType")) {
            throw new IllegalArgumentException("Required argument \"dniValidationResultType\" is missing and does not have an android:defaultValue");
        }
        // Enums are Serializable, so an enum type passes this check, and the value is read with
        // the untyped get and then cast.
        if (Parcelable.class.isAssignableFrom(DniValidation.Result.Type.class) || Serializable.class.isAssignableFrom(DniValidation.Result.Type.class)) {
            DniValidation.Result.Type type = (DniValidation.Result.Type) bundle.get("dniValidationResultType");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"dniValidationResultType\" is marked as non-null but was passed a null value.");
            }
            dniQrCodeResultFragmentArgs.arguments.put("dniValidationResultType", type);
            // Name and dni must be present as keys, but their values may be null: only containsKey
            // is checked, and getString's result is stored as it is.
            if (bundle.containsKey("name")) {
                String string = bundle.getString("name");
                dniQrCodeResultFragmentArgs.arguments.put("name", string);
                if (bundle.containsKey("dni")) {
                    String string2 = bundle.getString("dni");
                    dniQrCodeResultFragmentArgs.arguments.put("dni", string2);
                    // Message is the one optional argument. An absent key defaults to the empty
                    // string, but a key that is present with a null value is rejected.
                    if (bundle.containsKey("message")) {
                        String string3 = bundle.getString("message");
                        if (string3 != null) {
                            dniQrCodeResultFragmentArgs.arguments.put("message", string3);
                        } else {
                            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        dniQrCodeResultFragmentArgs.arguments.put("message", "");
                    }
                    return dniQrCodeResultFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"dni\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        throw new UnsupportedOperationException(DniValidation.Result.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public String getDni() {
        return (String) this.arguments.get("dni");
    }

    public DniValidation.Result.Type getDniValidationResultType() {
        return (DniValidation.Result.Type) this.arguments.get("dniValidationResultType");
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    /**
     * For each of the four keys in turn, checks that both maps agree on whether they contain it
     * and then that the values match, with two nulls counting as equal; the first mismatch returns
     * false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DniQrCodeResultFragmentArgs.class == obj.getClass()) {
            DniQrCodeResultFragmentArgs dniQrCodeResultFragmentArgs = (DniQrCodeResultFragmentArgs) obj;
            if (this.arguments.containsKey("dniValidationResultType") != dniQrCodeResultFragmentArgs.arguments.containsKey("dniValidationResultType")) {
                return false;
            }
            if (getDniValidationResultType() == null ? dniQrCodeResultFragmentArgs.getDniValidationResultType() != null : !getDniValidationResultType().equals(dniQrCodeResultFragmentArgs.getDniValidationResultType())) {
                return false;
            }
            if (this.arguments.containsKey("name") != dniQrCodeResultFragmentArgs.arguments.containsKey("name")) {
                return false;
            }
            if (getName() == null ? dniQrCodeResultFragmentArgs.getName() != null : !getName().equals(dniQrCodeResultFragmentArgs.getName())) {
                return false;
            }
            if (this.arguments.containsKey("dni") != dniQrCodeResultFragmentArgs.arguments.containsKey("dni")) {
                return false;
            }
            if (getDni() == null ? dniQrCodeResultFragmentArgs.getDni() != null : !getDni().equals(dniQrCodeResultFragmentArgs.getDni())) {
                return false;
            }
            if (this.arguments.containsKey("message") != dniQrCodeResultFragmentArgs.arguments.containsKey("message")) {
                return false;
            }
            if (getMessage() == null ? dniQrCodeResultFragmentArgs.getMessage() == null : getMessage().equals(dniQrCodeResultFragmentArgs.getMessage())) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the four values with the multiplier 31, with each null counting as 0. Example: with
     * all four null, (0+31)*31 = 961, then 961*31 = 29791, then 29791*31 = 923521, and adding 0
     * gives 923521.
     */
    public int hashCode() {
        int i;
        int i2;
        int i3;
        if (getDniValidationResultType() != null) {
            i = getDniValidationResultType().hashCode();
        } else {
            i = 0;
        }
        int i4 = ((i + 31) * 31) + 0;
        if (getName() != null) {
            i2 = getName().hashCode();
        } else {
            i2 = 0;
        }
        int i5 = (i4 + i2) * 31;
        if (getDni() != null) {
            i3 = getDni().hashCode();
        } else {
            i3 = 0;
        }
        int i6 = (i5 + i3) * 31;
        if (getMessage() != null) {
            // Reuses i3 for the message hash, since the dni hash is already folded into i6.
            i3 = getMessage().hashCode();
        } else {
            i3 = 0;
        }
        return i6 + i3;
    }

    /**
     * Prints through the getters, so a value that is missing or null shows as null.
     */
    public String toString() {
        return "DniQrCodeResultFragmentArgs{dniValidationResultType=" + getDniValidationResultType() + ", name=" + getName() + ", dni=" + getDni() + ", message=" + getMessage() + "}";
    }
}
