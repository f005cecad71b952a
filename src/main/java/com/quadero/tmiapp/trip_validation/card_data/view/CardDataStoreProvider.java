package com.quadero.tmiapp.trip_validation.card_data.view;

import account.b_2;

import ah.a_2;

import bh.k_2;

import qg.e_2;

/**
 * Supplies the view model store of the owner held in ownerLazy, resolving it on first call.
 */
public final class CardDataStoreProvider extends k_2 implements a_2 {
    public final e_2 ownerLazy;

    @Override
    public Object q() {
        return b_2.a(this.ownerLazy, "owner.viewModelStore");
    }

    public CardDataStoreProvider(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
