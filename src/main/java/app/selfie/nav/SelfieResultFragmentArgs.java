/*
 * Holds the two navigation arguments of the selfie result screen, a status and an error message,
 * in a map keyed by their names. fromBundle fills the map: it validates both entries and rejects
 * missing or null values. The getters, equals, hashCode and toString all read through the map, so
 * an instance made with the bare constructor reports null for both.
 */
package app.selfie.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvania.user.common.model.user.SelfieStatus;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SelfieResultFragmentArgs implements NavArgs {
    /**
     * Raw map read by every accessor; the keys used are "status" and "errorMessage".
     */
    public final HashMap arguments = new HashMap();

    public static SelfieResultFragmentArgs fromBundle(Bundle bundle) {
        SelfieResultFragmentArgs selfieResultFragmentArgs = new SelfieResultFragmentArgs();
        // Set before reading so the bundle can rebuild the status object with this app's classes.
        bundle.setClassLoader(SelfieResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("status")) {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }
        // The status type must be Parcelable or Serializable for bundle.get to return it;
        // otherwise the UnsupportedOperationException at the end is thrown.
        if (Parcelable.class.isAssignableFrom(SelfieStatus.Status.class) || Serializable.class.isAssignableFrom(SelfieStatus.Status.class)) {
            SelfieStatus.Status status = (SelfieStatus.Status) bundle.get("status");
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
            selfieResultFragmentArgs.arguments.put("status", status);
            // Status is checked first, so a bundle missing both keys reports only the status.
            if (!bundle.containsKey("errorMessage")) {
                throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("errorMessage");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
            selfieResultFragmentArgs.arguments.put("errorMessage", string);
            return selfieResultFragmentArgs;
        }
        throw new UnsupportedOperationException(SelfieStatus.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public String getErrorMessage() {
        return (String) this.arguments.get("errorMessage");
    }

    public SelfieStatus.Status getStatus() {
        return (SelfieStatus.Status) this.arguments.get("status");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelfieResultFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SelfieResultFragmentArgs selfieResultFragmentArgs = (SelfieResultFragmentArgs) obj;
        // Key presence is compared before values, so an absent key and a key holding null are told
        // apart.
        if (this.arguments.containsKey("status") != selfieResultFragmentArgs.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() == null ? selfieResultFragmentArgs.getStatus() != null : !getStatus().equals(selfieResultFragmentArgs.getStatus())) {
            return false;
        }
        if (this.arguments.containsKey("errorMessage") != selfieResultFragmentArgs.arguments.containsKey("errorMessage")) {
            return false;
        }
        return getErrorMessage() == null ? selfieResultFragmentArgs.getErrorMessage() == null : getErrorMessage().equals(selfieResultFragmentArgs.getErrorMessage());
    }

    @Override
    public int hashCode() {
        // Null values hash as 0; with both null the result is (0 + 31) * 31 + 0 = 961.
        return ((getStatus() != null ? getStatus().hashCode() : 0) + 31) * 31 + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SelfieResultFragmentArgs{status=").append(getStatus()).append(", errorMessage=").append(getErrorMessage()).append("}")
                .toString();
    }
}
