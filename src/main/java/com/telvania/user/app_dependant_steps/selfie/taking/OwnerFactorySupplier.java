package com.telvania.user.app_dependant_steps.selfie.taking;

import ah.a_2;

import androidx.fragment.app.r0_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u0_2;

import bh.k_2;

import qg.e_2;

/**
 * Chooses the factory for the fragment-scoped model.
 */
public final class OwnerFactorySupplier extends k_2 implements a_2 {
    public final e_2 $owner$delegate;
    public final r_2 $this_viewModels;

    public OwnerFactorySupplier(r_2 fragment, e_2 lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override // ah.a_2
    public final Object q() {
        u0_2 owner = r0_2.a(this.$owner$delegate);
        l_2 factoryOwner = owner instanceof l_2 ? (l_2) owner : null;
        // The owner's own default factory is used first. If the owner does not provide one, the
        // code falls back to the fragment's default factory on the next line.
        androidx.lifecycle.r0_2.b_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.t() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.t();
        }
        // The null check keeps a null factory from reaching the provider. The label only names the
        // expression in the error.
        w.e_2.e(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
