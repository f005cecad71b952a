/*
 * Returns the fragment it was built with, making that fragment the ViewModelStoreOwner the owner
 * lazy yields for the view model.
 */
package com.telvania.user.app_dependant_steps.galrivik;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
