package com.telvania.user.app_dependant_steps.selfie.processing;

import account.ViewModelStores;

import ah.a_2;

import bh.k_2;

import qg.e_2;

public final class BackStackEntryStoreProvider extends k_2 implements a_2 {
    public final e_2 owner$delegate;

    public BackStackEntryStoreProvider(e_2 lazy) {
        super(0);
        this.owner$delegate = lazy;
    }

    @Override
    public final Object q() {
        // Store of the owner held by the lazy, which with OwnerProvider is this fragment.
        return ViewModelStores.viewModelStoreOf(this.owner$delegate, "owner.viewModelStore");
    }
}
