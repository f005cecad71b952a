/*
 * Navigation direction from card reading to card data that carries one CardTripsReadingResult.
 * getArguments stores the result under "cardTripsReadingResult", using putParcelable if the type
 * is Parcelable, putSerializable if it is only Serializable, and throwing otherwise. getActionId
 * returns the fixed action id. Equality and hashing use the result alone, because the action id is
 * the same for every instance.
 */
package app.solmelix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.main.model.CardTripsReadingResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActionCardReadingFragmentToCardDataFragment implements NavDirections {

    public final int actionId;
    public final CardTripsReadingResult cardTripsReadingResult;

    public ActionCardReadingFragmentToCardDataFragment(CardTripsReadingResult cardTripsReadingResult) {
        this.cardTripsReadingResult = cardTripsReadingResult;
        this.actionId = R.id.action_cardReadingFragment_to_cardDataFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {

        Bundle bundle = new Bundle();
        // The check is made on the class rather than the instance, so every instance takes the
        // same branch. When neither interface applies, the code throws before putSerializable is
        // reached.
        if (Parcelable.class.isAssignableFrom(CardTripsReadingResult.class)) {
            bundle.putParcelable("cardTripsReadingResult", this.cardTripsReadingResult);
        } else {
            if (!Serializable.class.isAssignableFrom(CardTripsReadingResult.class)) {
                throw new UnsupportedOperationException(CardTripsReadingResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("cardTripsReadingResult", (Serializable)cardTripsReadingResult);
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
        } else if (!(object instanceof ActionCardReadingFragmentToCardDataFragment)) {
            return false;
        } else {
            ActionCardReadingFragmentToCardDataFragment that = (ActionCardReadingFragmentToCardDataFragment)object;
            return Intrinsics.areEqual(this.cardTripsReadingResult, that.cardTripsReadingResult);
        }
    }

    public int hashCode() {
        // Requires a non-null result; a null one makes this line throw NullPointerException.
        return this.cardTripsReadingResult.hashCode();
    }

    @NotNull
    public String toString() {
        return "ActionCardReadingFragmentToCardDataFragment(cardTripsReadingResult=" + this.cardTripsReadingResult + ')';
    }

}
