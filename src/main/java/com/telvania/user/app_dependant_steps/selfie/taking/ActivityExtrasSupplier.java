/*
 * Supplies the host activity's default ViewModel creation extras when invoked, as the extras
 * producer of an activity-scoped ViewModel lazy. requireActivity() throws IllegalStateException if
 * the fragment is not attached at that moment.
 */
package com.telvania.user.app_dependant_steps.selfie.taking;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // ah.a_2
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
