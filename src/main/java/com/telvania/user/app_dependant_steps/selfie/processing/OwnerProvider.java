/*
 * Returns the fragment it was built with each time it is invoked, so a lazy can use that fragment
 * as its view model store owner.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
