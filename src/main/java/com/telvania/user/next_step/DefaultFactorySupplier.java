/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model: invoking it forces the
 * shared owner lazy and takes the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.telvania.user.next_step;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class DefaultFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy viewModelLazy;

    public DefaultFactorySupplier(Fragment fragment, Lazy viewModelLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        // Resolves the store owner held by the lazy
        var owner = (androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // Covers both an owner without a default factory and one that returns null; the fragment's
        // own default factory is then used, so a plain ViewModelStoreOwner always ends here.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
