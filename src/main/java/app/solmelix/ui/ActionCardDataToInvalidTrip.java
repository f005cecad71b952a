/*
 * Navigation action from the card data screen to the invalid-trip screen. It carries the
 * validation reasons to offer, a comment to prefill and the id of a reason to preselect. The
 * action id is fixed in the constructor. getArguments copies the three values into a fresh Bundle
 * on every call. Equality, hashing and the text form are built from those same three values and
 * leave out the action id.
 */
package app.solmelix.ui;

import android.os.Bundle;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.common.api.inspection.model.ValidationReason;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCardDataToInvalidTrip implements NavDirections
{
    public final ValidationReason[] validationReasons;
    public final String prefilledComment;
    public final int prefilledValidationReasonId;
    public final int actionId;
    
    public ActionCardDataToInvalidTrip(final ValidationReason[] validationReasons, final String prefilledComment, final int prefilledValidationReasonId) {
        this.validationReasons = validationReasons;
        this.prefilledComment = prefilledComment;
        this.prefilledValidationReasonId = prefilledValidationReasonId;
        // Every instance targets the same navigation action, so actionId is left out of equals and
        // hashCode without changing their results.
        this.actionId = R.id.action_cardDataFragment_to_invalidTripFragment;
    }
    
    @Override
    public Bundle getArguments() {
        // The keys are plain strings, so renaming one here means renaming it in every place that
        // reads this bundle.
        final Bundle bundle = new Bundle();
        bundle.putParcelableArray("validationReasons", this.validationReasons);
        bundle.putString("prefilledComment", this.prefilledComment);
        bundle.putInt("prefilledValidationReasonId", this.prefilledValidationReasonId);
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
        if (!(o instanceof ActionCardDataToInvalidTrip)) {
            return false;
        }
        final ActionCardDataToInvalidTrip actionCardDataToInvalidTrip = (ActionCardDataToInvalidTrip)o;
        return Intrinsics.areEqual(this.validationReasons, actionCardDataToInvalidTrip.validationReasons) && Intrinsics.areEqual(this.prefilledComment, actionCardDataToInvalidTrip.prefilledComment) && this.prefilledValidationReasonId == actionCardDataToInvalidTrip.prefilledValidationReasonId;
    }
    
    @Override
    public int hashCode() {
        // Combines the three values with the usual multiplier 31. For example, an array hash of 2,
        // a comment hash of 5 and a reason id of 3 give (2 * 31 + 5) * 31 + 3 = 2080.
        return (Arrays.hashCode(this.validationReasons) * 31 + this.prefilledComment.hashCode()) * 31 + this.prefilledValidationReasonId;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActionCardDataFragmentToInvalidTripFragment(validationReasons=");
        sb.append(Arrays.toString(this.validationReasons));
        sb.append(", prefilledComment=");
        sb.append(this.prefilledComment);
        sb.append(", prefilledValidationReasonId=");
        sb.append(this.prefilledValidationReasonId);
        sb.append(')');
        return sb.toString();
    }
}
