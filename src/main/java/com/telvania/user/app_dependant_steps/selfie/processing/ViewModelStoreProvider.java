package com.telvania.user.app_dependant_steps.selfie.processing;

import ah.a_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import bh.k_2;

/**
 * Supplies the hosting activity's ViewModelStore; requireActivity throws IllegalStateException
 * when the fragment is detached.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object q() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
