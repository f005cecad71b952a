package com.telvania.user.app_dependant_steps.selfie.taking;

import ah.a_2;

import androidx.fragment.app.r_2;

import bh.k_2;

/**
 * Supplies the host activity's creation extras for the activity-scoped model.
 */
public final class ActivityExtrasSupplier extends k_2 implements a_2 {
    public final r_2 $this_activityViewModels;

    public ActivityExtrasSupplier(a_2 extrasProducer, r_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // ah.a_2
    public final Object q() {
        return this.$this_activityViewModels.d0().u();
    }
}
