/*
 * Returns the fragment given at construction on every call; StoreOwnerProvider invokes it, so the
 * fragment itself becomes the view model store owner.
 */
package com.telvania.user.app_dependant_steps.selfie.pending_result;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies the fragment whose view models are requested. */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
