/*
 * Returns the fragment it was built with; it is the innermost step of the ViewModel owner chain
 * and is wrapped by StoreOwnerProvider.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment $fragment) {
        super(0);
        fragment = $fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
