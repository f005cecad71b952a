package com.telvania.user.app_dependant_steps.selfie.processing;

import ah.a_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import bh.k_2;

import qg.e_2;

/**
 * Factory for SelfieProcessingViewModel: the owner's default factory first, otherwise the
 * fragment's own.
 */
public final class OwnerViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment fragment;
    public final e_2 owner$delegate;

    public OwnerViewModelFactoryProvider(Fragment fragment, e_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.owner$delegate = lazy;
    }

    @Override
    public final Object q() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // Short-circuit means the assignment inside the condition runs only for a non-null
        // factoryOwner; a null factory also falls back.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
