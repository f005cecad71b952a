/*
 * Returns the default view model creation extras of the activity hosting the given fragment each
 * time it is invoked.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    // The extras producer is not used; the activity's default extras are returned
    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must only run while it is.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
