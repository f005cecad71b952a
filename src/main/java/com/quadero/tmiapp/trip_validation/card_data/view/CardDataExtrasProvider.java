/*
 * Supplies the CreationExtras used when the card-data view model is created. It resolves the
 * lazily held owner and returns that owner's default extras when the owner offers them, otherwise
 * the empty extras.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CardDataExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        // Reading the lazy here forces the owner to be resolved, so resolution happens on first
        // use rather than at construction.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultFactoryOwner;
        if (hasDefaultFactory) {
            defaultFactoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultFactoryOwner = null;
        }
        if (defaultFactoryOwner != null) {
            extras = defaultFactoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without a default factory and a null extras result both fall back to
        // CreationExtras.Empty, so this provider never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CardDataExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
