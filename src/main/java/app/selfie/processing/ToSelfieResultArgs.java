/*
 * Navigation directions for the action from selfie processing to selfie result, carrying a status
 * and an error message. The constructor rejects nulls and stores both values in a map.
 * getArguments copies them into a Bundle for the destination. The getters, equals, hashCode and
 * toString all read from that same map.
 */
package app.selfie.processing;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvania.user.common.model.user.SelfieStatus;
import com.quadero.tmiapp.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ToSelfieResultArgs implements NavDirections {
  /**
   * Keys are "status" and "errorMessage". The constructor puts both, but the field is public, so
   * later code still checks containsKey.
   */
  public final HashMap arguments =new HashMap();

  @SuppressWarnings("unchecked")
  public ToSelfieResultArgs(SelfieStatus.Status status,
      String errorMessage) {
    // Both arguments must be non-null, or IllegalArgumentException is thrown; callers with no
    // error message must pass a string instead of null.
    if (status== null) {
      throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("status", status);
    if (errorMessage== null) {
      throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("errorMessage", errorMessage);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result=new Bundle();
    if (arguments.containsKey("status")) {
      SelfieStatus.Status status = (SelfieStatus.Status) arguments.get("status");
      // Parcelable types use putParcelable, and otherwise Serializable types use putSerializable.
      // A null status would also take the Parcelable branch.
      if (Parcelable.class.isAssignableFrom(SelfieStatus.Status.class) || status == null) {
        __result.putParcelable("status", (Parcelable) Parcelable.class.cast(status));
      } else if (Serializable.class.isAssignableFrom(SelfieStatus.Status.class)) {
        __result.putSerializable("status", (Serializable) Serializable.class.cast(status));
      } else {
        // Enums are Serializable, so an enum status never reaches this throw.
        throw new UnsupportedOperationException(SelfieStatus.Status.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("errorMessage")) {
      String errorMessage = (String) arguments.get("errorMessage");
      __result.putString("errorMessage", errorMessage);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_selfieProcessingFragment_to_selfieResultFragment;
  }

  @SuppressWarnings("unchecked")
  public SelfieStatus.Status getStatus() {
    return (SelfieStatus.Status) arguments.get("status");
  }

  @SuppressWarnings("unchecked")
  public String getErrorMessage() {
    return (String) arguments.get("errorMessage");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ToSelfieResultArgs that = (ToSelfieResultArgs) object;
    // Key presence is compared before values, so a missing key differs from a key mapped to null.
    if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
      return false;
    }
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds ((31 + h(status)) * 31 + h(errorMessage)) * 31 + actionId, using 0 for null values.
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionSelfieProcessingFragmentToSelfieResultFragment(actionId=" + getActionId() + "){"
        + "status=" + getStatus()
        + ", errorMessage=" + getErrorMessage()
        + "}";
  }
}
