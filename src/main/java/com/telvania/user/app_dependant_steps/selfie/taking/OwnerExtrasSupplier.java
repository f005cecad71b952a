package com.telvania.user.app_dependant_steps.selfie.taking;

import ah.a_2;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u0_2;

import bh.k_2;

import qg.e_2;

/**
 * Uses the owner's own creation extras when it provides them.
 */
public final class OwnerExtrasSupplier extends k_2 implements a_2 {
    public final e_2 $owner$delegate;

    public OwnerExtrasSupplier(a_2 extrasProducer, e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // ah.a_2
    public final Object q() {
        u0_2 owner = r0_2.a(this.$owner$delegate);
        l_2 factoryOwner = owner instanceof l_2 ? (l_2) owner : null;
        c4.a_2 extras = factoryOwner != null ? factoryOwner.u() : null;
        // If the owner does not provide extras, or they are null, the fixed fallback constant is
        // returned, so the result is never null.
        return extras == null ? c4.a_2.a_3.b : extras;
    }
}
