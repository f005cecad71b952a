/*
 * Returns the fragment it was built with, unchanged, serving as the owner producer for a ViewModel
 * scoped to that fragment itself.
 */
package com.telvania.user.app_dependant_steps.selfie.taking;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // ah.a_2
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
