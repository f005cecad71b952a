/*
 * Holds and reads the single required navigation argument of the card data screen, the card trips
 * reading result. fromBundle is the way in from a Bundle. Before wrapping the value, it rejects a
 * missing key, a value type that is neither Parcelable nor Serializable, and a null value, each
 * with its own exception.
 */
package app.solmelix.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.quadero.tmiapp.main.model.CardTripsReadingResult;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CardDataFragmentArgs implements NavArgs
{
    public final CardTripsReadingResult cardTripsReadingResult;
    
    public CardDataFragmentArgs(final CardTripsReadingResult cardTripsReadingResult) {
        this.cardTripsReadingResult = cardTripsReadingResult;
    }
    
    public static final CardDataFragmentArgs fromBundle(final Bundle bundle) {
        // The class loader is set before reading so that the bundle can unmarshal the app's own
        // Parcelable classes.
        bundle.setClassLoader(CardDataFragmentArgs.class.getClassLoader());
        // The XOR with true is a negation, so this throws when the key is absent. A key that is
        // present with a null value passes here and is caught further down.
        if (bundle.containsKey("cardTripsReadingResult") ^ true) {
            throw new IllegalArgumentException("Required argument \"cardTripsReadingResult\" is missing and does not have an android:defaultValue");
        }
        // The check is made on the declared class rather than the stored value, so the outcome is
        // the same for every call. If the type implements neither interface, every call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CardTripsReadingResult.class) || Serializable.class.isAssignableFrom(CardTripsReadingResult.class)) {
            final CardTripsReadingResult cardTripsReadingResult = (CardTripsReadingResult)bundle.get("cardTripsReadingResult");
            if (cardTripsReadingResult != null) {
                return new CardDataFragmentArgs(cardTripsReadingResult);
            }
            throw new IllegalArgumentException("Argument \"cardTripsReadingResult\" is marked as non-null but was passed a null value.");
        }
        else {
            throw new UnsupportedOperationException(CardTripsReadingResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardDataFragmentArgs)) {
            return false;
        }
        final CardDataFragmentArgs cardDataFragmentArgs = (CardDataFragmentArgs)o;
        return Intrinsics.areEqual(this.cardTripsReadingResult, cardDataFragmentArgs.cardTripsReadingResult);
    }
    
    @Override
    public int hashCode() {
        // fromBundle never produces a null value, so hashing delegates straight to the wrapped
        // result.
        return this.cardTripsReadingResult.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CardDataFragmentArgs(cardTripsReadingResult=");
        sb.append(this.cardTripsReadingResult);
        sb.append(')');
        return sb.toString();
    }
}
