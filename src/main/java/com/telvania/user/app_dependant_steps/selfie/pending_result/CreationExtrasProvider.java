/*
 * Provides the CreationExtras for creating the pending-result view model. The shared lazy yields
 * the owner. If that owner implements HasDefaultViewModelProviderFactory and returns extras, those
 * are used; otherwise CreationExtras.Empty.INSTANCE is used, so callers never get null.
 */
package com.telvania.user.app_dependant_steps.selfie.pending_result;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Same lazy instance as the store and factory providers, so all three read one owner.
     */
    public final Lazy $owner$delegate;

    /** The extras producer is not used; the extras always come from the owner. */
    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        Lazy lazy = this.$owner$delegate;
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        CreationExtras createCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return createCreationExtras == null ? CreationExtras.Empty.INSTANCE : createCreationExtras;
    }
}
