/*
 * Supplies the ViewModelProvider.Factory for the card-data view model. It prefers the default
 * factory of the lazily resolved owner and falls back to the fragment's own default factory.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CardDataFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory owner = null;
        ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (lazyOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) lazyOwner;
        }

        ViewModelProvider.Factory factory = null;
        if (owner != null) {
            factory = owner.getDefaultViewModelProviderFactory();
        }

        // Reached when the owner does not offer a default factory or returns null from it; the
        // fragment's factory is then used.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if even the fragment's factory is null, so a returned factory is never null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public CardDataFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
