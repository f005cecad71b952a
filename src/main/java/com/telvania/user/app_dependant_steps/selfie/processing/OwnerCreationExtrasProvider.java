package com.telvania.user.app_dependant_steps.selfie.processing;

import ah.a_2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import bh.k_2;

import qg.e_2;

/**
 * Extras come from the same owner whose store holds SelfieProcessingViewModel, keeping store and
 * extras consistent.
 */
public final class OwnerCreationExtrasProvider extends k_2 implements a_2 {
    public final e_2 owner$delegate;

    // The extras producer is not used; the owner's default extras are returned
    public OwnerCreationExtrasProvider(a_2 extrasProducer, e_2 lazy) {
        super(0);
        this.owner$delegate = lazy;
    }

    @Override
    public final Object q() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.owner$delegate);
        c4.a_2 extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        // Owners without HasDefaultViewModelProviderFactory contribute no extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // With no owner extras, or null ones, c4.a_2.a_3.b is returned instead.
        return extras == null ? c4.a_2.a_3.b : extras;
    }
}
