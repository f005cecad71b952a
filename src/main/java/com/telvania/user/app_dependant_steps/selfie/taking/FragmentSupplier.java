package com.telvania.user.app_dependant_steps.selfie.taking;

import ah.a_2;

import androidx.fragment.app.r_2;

import bh.k_2;

/**
 * Returns the fragment itself, which makes the fragment the owner of the selfie model's store.
 */
public final class FragmentSupplier extends k_2 implements a_2 {
    public final r_2 $this_viewModels;

    public FragmentSupplier(r_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // ah.a_2
    public final Object q() {
        return this.$this_viewModels;
    }
}
