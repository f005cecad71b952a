package com.telvania.user.app_dependant_steps.selfie.taking;

import ah.a_2;

import androidx.lifecycle.u0_2;

import bh.k_2;

/**
 * Calls the owner producer and casts the result. A producer returning another type fails here with
 * ClassCastException.
 */
public final class OwnerSupplier extends k_2 implements a_2 {
    public final a_2 $ownerProducer;

    public OwnerSupplier(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override // ah.a_2
    public final Object q() {
        return (u0_2) this.$ownerProducer.q();
    }
}
