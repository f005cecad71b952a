package com.telvania.user.app_dependant_steps.selfie.processing;

import ah.a_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bh.k_2;

/**
 * Supplies the activity's default factory, matching the activity-scoped store and extras.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object q() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
