package com.telvania.user.app_dependant_steps.selfie.processing;

import ah.a_2;

import androidx.fragment.app.Fragment;

import bh.k_2;

/**
 * Activity-level extras, matching the activity store and factory used for BitmapViewModel.
 */
public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    // The extras producer is not used; the activity's default extras are returned
    public CreationExtrasProvider(a_2 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object q() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
