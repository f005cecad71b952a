/*
 * Holds the arguments for the invalid-trip fragment and rebuilds them from a navigation Bundle.
 * fromBundle requires the validationReasons array. It reads the other two values only when their
 * keys are present, and otherwise uses the same defaults as the constructor: an empty comment and
 * -1 for the reason id.
 */
package app.solmelix.ui

import android.os.Bundle
import androidx.annotation.NonNull
import androidx.navigation.NavArgs
import com.quadero.tmiapp.common.api.inspection.model.ValidationReason

data class InvalidTripFragmentArgs(
  @NonNull
  public val validationReasons: Array<ValidationReason>,
  @NonNull
  public val prefilledComment: String = "",
  public val prefilledValidationReasonId: Int = -1
) : NavArgs {

  public companion object {
    @JvmStatic
    @NonNull
    public fun fromBundle(@NonNull bundle: Bundle): InvalidTripFragmentArgs {
      // Set before reading so the parcelables in the array can be unmarshalled with this app's
      // classes.
      bundle.setClassLoader(InvalidTripFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("validationReasons")) {
        val validationReasons: Array<ValidationReason>? =
            @Suppress("UNCHECKED_CAST") bundle.getParcelableArray("validationReasons")?.map{ it as ValidationReason}?.toTypedArray()

        if(validationReasons == null) {
          throw IllegalArgumentException("Argument \"validationReasons\" is marked as non-null but was passed a null value.")
        }
        var prefilledComment: String
        if (bundle.containsKey("prefilledComment")) {
          // A key that is present but holds null is rejected rather than replaced by the default.
          prefilledComment = bundle.getString("prefilledComment") ?: throw IllegalArgumentException("Argument \"prefilledComment\" is marked as non-null but was passed a null value.")
        } else {
          prefilledComment = ""
        }
        val prefilledValidationReasonId: Int
        if (bundle.containsKey("prefilledValidationReasonId")) {
          prefilledValidationReasonId = bundle.getInt("prefilledValidationReasonId")
        } else {
          prefilledValidationReasonId = -1
        }
        return InvalidTripFragmentArgs(validationReasons, prefilledComment, prefilledValidationReasonId)
      } else {
        throw IllegalArgumentException("Required argument \"validationReasons\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
