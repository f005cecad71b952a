/*
 * Supplies the CreationExtras for the fragment's ViewModel lazy, taken from the owner held in
 * ownerLazy, which is resolved on each invoke.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 $extrasProducer, Lazy $ownerLazy) {
        super(0);
        ownerLazy = $ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // Falls back to CreationExtras.Empty when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns null extras, so this never returns null.
        HasDefaultViewModelProviderFactory withDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        CreationExtras defaultExtras = withDefaults != null ? withDefaults.getDefaultViewModelCreationExtras() : null;

        return defaultExtras == null ? CreationExtras.Empty.INSTANCE : defaultExtras;
    }
}
