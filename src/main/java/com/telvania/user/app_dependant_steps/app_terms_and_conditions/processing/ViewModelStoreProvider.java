/*
 * Returns the ViewModelStore of the shared lazy owner by passing that lazy, with a label string,
 * to ViewModelStores.viewModelStoreOf, which fixes where the fragment's view model is kept.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import account.ViewModelStores;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public ViewModelStore invoke() {
        return ViewModelStores.viewModelStoreOf(this.$owner$delegate, "owner.viewModelStore");
    }
}
