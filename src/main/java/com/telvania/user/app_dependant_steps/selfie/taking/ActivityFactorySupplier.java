package com.telvania.user.app_dependant_steps.selfie.taking;

import ah.a_2;

import androidx.fragment.app.r_2;
import androidx.lifecycle.r0_2;

import bh.k_2;

import w.e_2;

/**
 * Supplies the activity's default factory, so the activity-scoped model is built the same way the
 * activity would build it.
 */
public final class ActivityFactorySupplier extends k_2 implements a_2 {
    public final r_2 $this_activityViewModels;

    public ActivityFactorySupplier(r_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // ah.a_2
    public final Object q() {
        // Throws when the fragment is not attached, as requireActivity does.
        r0_2.b_2 defaultViewModelProviderFactory = this.$this_activityViewModels.d0().t();
        e_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
