/*
 * Supplies view model creation extras from a lazily resolved owner and falls back to an empty set
 * when the owner offers none. Each invoke reads the lazy, which creates the owner on first use. It
 * then asks the owner for its default extras, but only if the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    // The extras producer is not used; the owner's default extras are returned
    public OwnerCreationExtrasProvider(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner$delegate.getValue();
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Both missing cases end in CreationExtras.Empty rather than null: an owner without that
        // interface, or an owner that returns null extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
