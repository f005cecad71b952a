/*
 * Supplies the ViewModelStore for the view model by passing the shared owner lazy and a
 * descriptive string to ViewModelStores.viewModelStoreOf.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.access;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import account.ViewModelStores;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
