/*
 * Carries the navigation action from the pending selfie screen to the result screen, with a selfie
 * status and an error message. The constructor rejects nulls and stores both values in a map keyed
 * by argument name. The getters, equals, hashCode and toString read back from that map, and
 * getArguments copies it into a Bundle for the navigation component.
 */
package app.selfie;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvania.user.common.model.user.SelfieStatus;
import com.quadero.tmiapp.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSelfiePendingResultToSelfieResult implements NavDirections {
   /**
    * Raw map keyed by argument name; the constructor fills "status" and "errorMessage", and the
    * getters and getArguments read from it.
    */
   public final HashMap arguments = new HashMap();

   public ActionSelfiePendingResultToSelfieResult(SelfieStatus.Status status, String errorMessage) {
      // Status is checked before errorMessage, so when both are null the exception names status.
      if (status == null) {
         throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("status", status);
         if (errorMessage == null) {
            throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("errorMessage", errorMessage);
         }
      }
   }

   @Override
   public int getActionId() {
      // Resource id the navigation graph uses for this transition; hashCode and toString also
      // include it.
      return R.id.action_selfiePendingResultFragment_to_selfieResultFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("status")) {
         SelfieStatus.Status status = (SelfieStatus.Status) this.arguments.get("status");
         // Chooses the Bundle write from the declared type: a Parcelable type goes through
         // putParcelable, which also accepts a null status; otherwise the type must be
         // Serializable, or this throws UnsupportedOperationException.
         if (Parcelable.class.isAssignableFrom(SelfieStatus.Status.class) || status == null) {
            bundle.putParcelable("status", (Parcelable) Parcelable.class.cast(status));
         } else {
            if (!Serializable.class.isAssignableFrom(SelfieStatus.Status.class)) {
               throw new UnsupportedOperationException(
                  SelfieStatus.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
               );
            }

            bundle.putSerializable("status", (Serializable) Serializable.class.cast(status));
         }
      }

      if (this.arguments.containsKey("errorMessage")) {
         // The message is stored as a plain String under the same key the constructor used.
         bundle.putString("errorMessage", (String) this.arguments.get("errorMessage"));
      }

      return bundle;
   }

   public SelfieStatus.Status getStatus() {
      return (SelfieStatus.Status) this.arguments.get("status");
   }

   public String getErrorMessage() {
      return (String) this.arguments.get("errorMessage");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ActionSelfiePendingResultToSelfieResult.class == other.getClass()) {
         ActionSelfiePendingResultToSelfieResult action = (ActionSelfiePendingResultToSelfieResult) other;
         // Two actions match only if each key is present in both or in neither and the values are
         // equal, with null equal only to null.
         if (this.arguments.containsKey("status") != action.arguments.containsKey("status")) {
            return false;
         } else if (this.getStatus() != null) {
            if (!this.getStatus().equals(action.getStatus())) {
               return false;
            }
         } else if (action.getStatus() != null) {
            return false;
         }

         if (this.arguments.containsKey("errorMessage") != action.arguments.containsKey("errorMessage")) {
            return false;
         } else {
            if (this.getErrorMessage() != null) {
               if (!this.getErrorMessage().equals(action.getErrorMessage())) {
                  return false;
               }
            } else if (action.getErrorMessage() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int statusHash;
      if (this.getStatus() != null) {
         statusHash = this.getStatus().hashCode();
      } else {
         statusHash = 0;
      }

      int messageHash;
      if (this.getErrorMessage() != null) {
         messageHash = this.getErrorMessage().hashCode();
      } else {
         messageHash = 0;
      }

      // Combines both hashes and the action id with multiplier 31; with both values null this
      // gives ((0+31)*31+0)*31 + id = 29791 + id.
      return ((statusHash + 31) * 31 + messageHash) * 31 + R.id.action_selfiePendingResultFragment_to_selfieResultFragment;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionSelfiePendingResultFragmentToSelfieResultFragment(actionId=");
      builder.append(R.id.action_selfiePendingResultFragment_to_selfieResultFragment);
      builder.append("){status=");
      builder.append(this.getStatus());
      builder.append(", errorMessage=");
      builder.append(this.getErrorMessage());
      builder.append("}");
      return builder.toString();
   }
}
