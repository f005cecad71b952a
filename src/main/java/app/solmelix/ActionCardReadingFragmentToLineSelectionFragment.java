/*
 * Navigation direction from card reading to line selection that carries an optional error message
 * and an InspectionResultStatus. The no-argument form uses null and UNDEFINED. getArguments always
 * writes the message, including null, and writes the status as Parcelable or Serializable
 * depending on its class. Equality compares the message and then the status by identity, and
 * hashCode combines the same two fields.
 */
package app.solmelix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionCardReadingFragmentToLineSelectionFragment implements NavDirections {

    public final int actionId;

    @NotNull
    public final InspectionResultStatus inspectionResultStatus;

    @Nullable
    public final String errorMessage;

    public ActionCardReadingFragmentToLineSelectionFragment(@Nullable String errorMessage, @NotNull InspectionResultStatus inspectionResultStatus) {
        this.errorMessage = errorMessage;
        this.inspectionResultStatus = inspectionResultStatus;
        this.actionId = R.id.action_cardReadingFragment_to_lineSelectionFragment;
    }

    public ActionCardReadingFragmentToLineSelectionFragment() {
        this((String)null, InspectionResultStatus.UNDEFINED);
    }


    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("errorMessage", this.errorMessage);
        // Unlike the card-data direction, this code throws nothing when the status type is neither
        // Parcelable nor Serializable. The "inspectionResultStatus" key is simply left out of the
        // bundle.
        if (Parcelable.class.isAssignableFrom(InspectionResultStatus.class)) {
            // The cast goes through Object because the static type is not Parcelable; it runs only
            // after the class check above has passed.
            bundle.putParcelable("inspectionResultStatus", (Parcelable)(Object)this.inspectionResultStatus);
        } else if (Serializable.class.isAssignableFrom(InspectionResultStatus.class)) {
            bundle.putSerializable("inspectionResultStatus", (Serializable)this.inspectionResultStatus);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionCardReadingFragmentToLineSelectionFragment)) {
            return false;
        } else {
            ActionCardReadingFragmentToLineSelectionFragment that = (ActionCardReadingFragmentToLineSelectionFragment)object;
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            } else {
                return this.inspectionResultStatus == that.inspectionResultStatus;
            }
        }
    }

    public int hashCode() {
        // A null message contributes 0. For example, the default instance hashes to 0 * 31 plus
        // the hash of UNDEFINED.
        int result = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        result = result * 31 + this.inspectionResultStatus.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        return "ActionCardReadingFragmentToLineSelectionFragment(errorMessage=" + this.errorMessage + ", inspectionResultStatus=" + this.inspectionResultStatus + ')';
    }

}
