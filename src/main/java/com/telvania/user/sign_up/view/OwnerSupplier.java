/*
 * Zero-argument function returning the fragment passed in; ViewModelStoreOwnerSupplier wraps it so
 * that this fragment becomes the view model store owner.
 */
package com.telvania.user.sign_up.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
