package com.telvania.user.app_dependant_steps.selfie.processing;

import ah.a_2;

import androidx.fragment.app.Fragment;

import bh.k_2;

/**
 * Returns the fragment itself as the view model owner for SelfieProcessingViewModel.
 */
public final class OwnerProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object q() {
        return this.fragment;
    }
}
