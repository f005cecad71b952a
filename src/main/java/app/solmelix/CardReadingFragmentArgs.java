/*
 * Navigation arguments for the card reading screen, holding one required TagAndId. fromBundle
 * first sets the bundle's class loader so the stored object can be rebuilt with this app's
 * classes. It then requires the "tagAndId" key to exist, the type to be Parcelable or
 * Serializable, and the value to be non-null, and throws IllegalArgumentException or
 * UnsupportedOperationException when one fails. Equality and hashing use the tag alone.
 */
package app.solmelix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import com.quadero.tmiapp.common.model.TagAndId;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CardReadingFragmentArgs implements NavArgs {

    @NonNull
    public final TagAndId tagAndId;

    public CardReadingFragmentArgs(@NonNull TagAndId tagAndId) {
        this.tagAndId = tagAndId;
    }

    @NonNull
    public static final CardReadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TagAndId tagAndId;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CardReadingFragmentArgs.class.getClassLoader());
        // A key that is present but holds null passes this check and is rejected below with a
        // different message.
        if (!bundle.containsKey("tagAndId")) {
            throw new IllegalArgumentException("Required argument \"tagAndId\" is missing and does not have an android:defaultValue");
        } else {
            if (Parcelable.class.isAssignableFrom(TagAndId.class) || Serializable.class.isAssignableFrom(TagAndId.class)) {
                // Bundle.get returns Object, so the cast throws ClassCastException if the key
                // holds another type.
                tagAndId = (TagAndId)bundle.get("tagAndId");
                if (tagAndId == null) {
                    throw new IllegalArgumentException("Argument \"tagAndId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TagAndId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            return new CardReadingFragmentArgs(tagAndId);
        }
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CardReadingFragmentArgs)) {
            return false;
        } else {
            CardReadingFragmentArgs that = (CardReadingFragmentArgs)object;
            return Intrinsics.areEqual(this.tagAndId, that.tagAndId);
        }
    }

    public int hashCode() {
        return this.tagAndId.hashCode();
    }

    @NotNull
    public String toString() {
        return "CardReadingFragmentArgs(tagAndId=" + this.tagAndId + ')';
    }

}
