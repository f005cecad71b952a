/*
 * Returns the view model store of the activity hosting the given fragment, so view models obtained
 * through it live as long as the activity rather than the fragment. requireActivity throws if the
 * fragment is detached.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
