/*
 * Navigation action from the card data screen to the line selection screen, carrying an optional
 * error message and an inspection result status. The no-argument constructor supplies a null
 * message and the UNDEFINED status. getArguments writes both values into a new Bundle each time it
 * is called. equals and hashCode compare only those two values.
 */
package app.solmelix.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCardDataToLineSelection implements NavDirections
{
    public final int actionId;
    public final String errorMessage;
    public final InspectionResultStatus inspectionResultStatus;
    
    public ActionCardDataToLineSelection() {
        this(null, InspectionResultStatus.UNDEFINED);
    }
    
    public ActionCardDataToLineSelection(final String errorMessage, final InspectionResultStatus inspectionResultStatus) {
        this.errorMessage = errorMessage;
        this.inspectionResultStatus = inspectionResultStatus;
        this.actionId = R.id.action_cardDataFragment_to_lineSelectionFragment;
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("errorMessage", this.errorMessage);
        // The status is stored as a Parcelable if its class implements Parcelable, and otherwise
        // as a Serializable. If the class is neither, the key is left out of the bundle entirely.
        if (Parcelable.class.isAssignableFrom(InspectionResultStatus.class)) {
            // The cast goes through Object because the declared type is not statically a
            // Parcelable.
            bundle.putParcelable("inspectionResultStatus", (Parcelable)(Object)this.inspectionResultStatus);
        }
        else if (Serializable.class.isAssignableFrom(InspectionResultStatus.class)) {
            bundle.putSerializable("inspectionResultStatus", this.inspectionResultStatus);
        }
        return bundle;
    }
    
    @Override
    public int getActionId() {
        return this.actionId;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionCardDataToLineSelection)) {
            return false;
        }
        final ActionCardDataToLineSelection actionCardDataToLineSelection = (ActionCardDataToLineSelection)o;
        // The message may be null, so it is compared through Intrinsics.areEqual, which treats two
        // nulls as equal. The status is compared by reference.
        return Intrinsics.areEqual(this.errorMessage, actionCardDataToLineSelection.errorMessage) && this.inspectionResultStatus == actionCardDataToLineSelection.inspectionResultStatus;
    }
    
    @Override
    public int hashCode() {
        final String errorMessage = this.errorMessage;
        int hashCode;
        // A null message contributes 0, so the default instance hashes to 0 * 31 plus the hash of
        // UNDEFINED, which is just the status hash.
        if (errorMessage == null) {
            hashCode = 0;
        }
        else {
            hashCode = errorMessage.hashCode();
        }
        return hashCode * 31 + this.inspectionResultStatus.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActionCardDataFragmentToLineSelectionFragment(errorMessage=");
        sb.append((Object)this.errorMessage);
        sb.append(", inspectionResultStatus=");
        sb.append((Object)this.inspectionResultStatus);
        sb.append(')');
        return sb.toString();
    }
}
