/*
 * Supplies the ViewModelProvider.Factory for the fragment's ViewModel lazy.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment $fragment, Lazy $ownerLazy) {
        super(0);
        this.fragment = $fragment;
        this.ownerLazy = $ownerLazy;
    }

    @Override
    public Object invoke() {
        // Prefers the default factory of the owner resolved from ownerLazy. If the owner does not
        // implement HasDefaultViewModelProviderFactory, or returns null, the fragment's own
        // default factory is used instead. In the wiring shown, the owner is that same fragment,
        // so both paths reach the same fragment.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory withDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        ViewModelProvider.Factory defaultFactory = withDefaults != null ? withDefaults.getDefaultViewModelProviderFactory() : null;
        ViewModelProvider.Factory factory = defaultFactory != null ? defaultFactory : this.fragment.getDefaultViewModelProviderFactory();

        return factory;

    }
}
