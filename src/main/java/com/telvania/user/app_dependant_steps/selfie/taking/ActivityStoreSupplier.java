package com.telvania.user.app_dependant_steps.selfie.taking;

import ah.a_2;

import androidx.fragment.app.r_2;
import androidx.lifecycle.t0_2;

import bh.k_2;

import w.e_2;

/**
 * Supplies the activity's ViewModelStore, so the model outlives this fragment and is shared across
 * the activity.
 */
public final class ActivityStoreSupplier extends k_2 implements a_2 {
    public final r_2 $this_activityViewModels;

    public ActivityStoreSupplier(r_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // ah.a_2
    public final Object q() {
        // Throws if the fragment is not attached, so this must only be called while it is
        // attached.
        t0_2 viewModelStore = this.$this_activityViewModels.d0().B();
        e_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
