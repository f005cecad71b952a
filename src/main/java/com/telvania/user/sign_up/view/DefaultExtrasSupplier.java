/*
 * Supplies the creation extras for the lazily created sign-up view model: invoking it forces the
 * shared owner lazy and reads the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.telvania.user.sign_up.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class DefaultExtrasSupplier extends Lambda implements Function0 {

    public final Lazy viewModelLazy;

    public DefaultExtrasSupplier(Function0 extrasProducer, Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public Object invoke() {
        CreationExtras extras;
        // Resolves the store owner held by the lazy
        var owner = (ViewModelStoreOwner) viewModelLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        // A non-factory owner or a null from the owner becomes CreationExtras.Empty, so callers
        // never receive null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
