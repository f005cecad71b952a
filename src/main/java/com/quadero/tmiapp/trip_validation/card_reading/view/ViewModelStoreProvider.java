/*
 * Store producer for CardReadingFragment's createViewModelLazy; it passes the shared owner Lazy to
 * ViewModelStores.viewModelStoreOf, so it uses the same owner as the extras and factory producers.
 */
package com.quadero.tmiapp.trip_validation.card_reading.view;

import account.ViewModelStores;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider  extends Lambda  implements Function0 {
    public final Lazy ownerLazy;
    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override public final Object invoke() {
        return ViewModelStores.viewModelStoreOf(ownerLazy, "owner.viewModelStore");
    }
}
