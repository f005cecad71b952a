/*
 * Navigation directions from the line-selection screen to the card-reading screen, carrying one
 * TagAndId argument. getArguments packs that value into a Bundle under the key "tagAndId". It
 * stores it as a Parcelable or a Serializable, depending on which TagAndId implements. getActionId
 * returns the fixed navigation action resource, so equality and hashing depend only on tagAndId.
 */
package app.lines;

import android.os.Bundle;
import android.os.Parcelable;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.common.model.TagAndId;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLineSelectionToCardReadingFragment implements NavDirections {
    public final int actionId;

    public final TagAndId tagAndId;

    public ActionLineSelectionToCardReadingFragment(
            TagAndId tagAndId) {
        this.tagAndId = tagAndId;
        this.actionId = R.id.action_lineSelectionFragment_to_cardReadingFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is made on the declared type, not on the instance, so every call takes the
        // same branch. A null tagAndId is stored as null in either branch.
        if (Parcelable.class.isAssignableFrom(TagAndId.class)) {
            result.putParcelable("tagAndId", (Parcelable) this.tagAndId);
        } else {
            if (!Serializable.class.isAssignableFrom(TagAndId.class)) {
                throw new UnsupportedOperationException(TagAndId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.putSerializable("tagAndId", (Serializable) (Object) this.tagAndId);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionLineSelectionToCardReadingFragment)) {
            return false;
        }
        ActionLineSelectionToCardReadingFragment that = (ActionLineSelectionToCardReadingFragment) object;
        if (Intrinsics.areEqual(this.tagAndId, that.tagAndId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null tagAndId makes this throw NullPointerException, because hashCode is called on it
        // directly.
        int result = this.tagAndId.hashCode();
        return result;
    }

    public String toString() {
        return "ActionLineSelectionFragmentToCardReadingFragment(tagAndId=" + this.tagAndId + ')';
    }
}
