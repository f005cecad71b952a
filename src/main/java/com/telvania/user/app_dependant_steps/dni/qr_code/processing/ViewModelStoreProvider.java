/*
 * Supplies the ViewModel store for the ViewModel lazy: it passes ownerLazy and the label string
 * owner.viewModelStore to ViewModelStores.viewModelStoreOf and returns that result unchanged.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import account.ViewModelStores;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy $ownerLazy) {
        super(0);
        ownerLazy = $ownerLazy;
    }

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(this.ownerLazy, "owner.viewModelStore");
    }
}
