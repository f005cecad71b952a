/*
 * Supplies the ViewModelStore for the lazily created view model by passing the shared owner lazy
 * and the label "owner.viewModelStore" to ViewModelStores.viewModelStoreOf.
 */
package com.telvania.user.next_step;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import account.ViewModelStores;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy viewModelLazy;

    public ViewModelStoreSupplier(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(viewModelLazy, "owner.viewModelStore");
    }
}
