/*
 * Chooses the view model factory for a lazily resolved owner. It uses the owner's own default
 * factory when one exists, and otherwise the given fragment's default factory. Reading the lazy on
 * each invoke creates the owner on first use.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner$delegate;

    public OwnerViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // Falls back to the fragment when the owner does not implement
        // HasDefaultViewModelProviderFactory or its default factory is null. The assignment inside
        // the condition runs only when factoryOwner is non-null.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
