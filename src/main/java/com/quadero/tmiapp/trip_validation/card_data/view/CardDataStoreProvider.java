/*
 * Supplies the view model store for the card-data view model by passing the shared owner lazy to
 * ViewModelStores.viewModelStoreOf and returning its result.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import account.ViewModelStores;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CardDataStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(this.ownerLazy, "owner.viewModelStore");
    }

    public CardDataStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
