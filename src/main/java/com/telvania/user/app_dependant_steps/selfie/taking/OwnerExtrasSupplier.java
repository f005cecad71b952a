/*
 * Produces creation extras from a lazily resolved ViewModelStoreOwner, taking that owner's default
 * extras when it implements HasDefaultViewModelProviderFactory.
 */
package com.telvania.user.app_dependant_steps.selfie.taking;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerExtrasSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerExtrasSupplier(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // ah.a_2
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // Falls back to CreationExtras.Empty when the owner lacks that interface or returns null,
        // so the ViewModel lazy never receives null extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
