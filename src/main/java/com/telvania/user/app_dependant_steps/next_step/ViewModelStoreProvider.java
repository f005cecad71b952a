/*
 * Produces the store the view model lives in by passing the shared owner lazy and a label string
 * to ViewModelStores.viewModelStoreOf, then returning its result unchanged.
 */
package com.telvania.user.app_dependant_steps.next_step;

import account.ViewModelStores;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        Lazy lazy = this.$owner$delegate;
        return ViewModelStores.viewModelStoreOf(lazy, "owner.viewModelStore");
    }
}
