/*
 * Supplies the CreationExtras used to build the reading fragment's view model. It resolves the
 * shared lazy owner and returns that owner's default extras if it offers them, or the empty extras
 * otherwise.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.reading;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    /**
     * The extrasProducer argument is not kept, so the owner's defaults are the only source of
     * extras.
     */
    public DefaultCreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) owner.getValue();
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory;
        Object extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // This covers both an owner without default extras and one that returns null, so a
        // non-null value always comes back.
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
