/*
 * Returns the default view model factory of the activity hosting the given fragment, matching the
 * activity-scoped store and extras providers. requireActivity throws IllegalStateException if the
 * fragment is detached when this runs.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
