package com.quadero.tmiapp.trip_validation.card_reading.view;

import ah.Function0;

import androidx.fragment.app.r0_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import bh.Lambda;

import qg.Lazy;

public final class ViewModelFactoryProvider  extends Lambda  implements Function0 {
    public final r_2 fragment;
    public final Lazy ownerLazy;
    public ViewModelFactoryProvider(r_2 fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override public final Object invoke() {
        final ViewModelStoreOwner owner = r0_2.a(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // The owner's default factory comes first. An owner without one, or one returning null,
        // falls back to the fragment's t(). Here the owner is the fragment itself, so both sources
        // come from it.
        return factory == null ? fragment.t() : factory;
    }
}
