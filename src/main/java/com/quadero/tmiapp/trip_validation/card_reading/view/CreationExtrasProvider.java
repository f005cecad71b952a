/*
 * Extras producer for CardReadingFragment's view model. Each invoke resolves the shared owner Lazy
 * and returns that owner's default creation extras when it offers a default factory. Resolving
 * inside invoke defers the owner lookup until the view model is first created.
 */
package com.quadero.tmiapp.trip_validation.card_reading.view;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider  extends Lambda  implements Function0 {
    public final Lazy ownerLazy;
    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override public final Object invoke() {
        // The owner must be a ViewModelStoreOwner or this cast throws.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // An owner without a default factory, or one returning null extras, gets the fallback
        // CreationExtras.Empty, so this never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
