package com.quadero.tmiapp.trip_validation.card_data.view;

import ah.a_2;

import androidx.lifecycle.u0_2;

import bh.k_2;

/**
 * Passes on the producer's result as u0_2, and any other type fails with ClassCastException.
 */
public final class CardDataOwnerProvider extends k_2 implements a_2 {

    public final a_2 ownerProducer;

    @Override
    public Object q() {
        return (u0_2) this.ownerProducer.q();
    }

    public CardDataOwnerProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
