package com.telvania.user.app_dependant_steps.selfie.taking;

import account.b_2;

import ah.a_2;

import bh.k_2;

import qg.e_2;

/**
 * Reads the store from the lazily resolved owner. The label is passed along with the lazy for the
 * null check.
 */
public final class OwnerStoreLookup extends k_2 implements a_2 {
    public final e_2 $owner$delegate;

    public OwnerStoreLookup(e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // ah.a_2
    public final Object q() {
        return b_2.a(this.$owner$delegate, "owner.viewModelStore");
    }
}
