/*
 * Passes the shared owner lazy, with the text "owner.viewModelStore", to
 * ViewModelStores.viewModelStoreOf and returns its result as the store for
 * ConfigRetrievalFragment's view model.
 */
package com.quadero.tmiapp.trip_validation.brarirel.view;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import account.ViewModelStores;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
