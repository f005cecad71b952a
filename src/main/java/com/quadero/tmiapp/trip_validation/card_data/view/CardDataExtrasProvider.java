package com.quadero.tmiapp.trip_validation.card_data.view;

import ah.a_2;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u0_2;

import bh.k_2;

import qg.e_2;

/**
 * Uses the owner's u() result when the owner is an l_2 and that result is non-null. Otherwise,
 * including when the owner is not an l_2, it falls back to c4.a_2.a_3.b.
 */
public final class CardDataExtrasProvider extends k_2 implements a_2 {
    public final e_2 ownerLazy;

    @Override
    public Object q() {
        u0_2 owner = r0_2.a(this.ownerLazy);
        boolean hasDefaultFactory = owner instanceof l_2;
        c4.a_2 extras = null;
        l_2 defaultFactoryOwner;
        if (hasDefaultFactory) {
            defaultFactoryOwner = (l_2) owner;
        } else {
            defaultFactoryOwner = null;
        }
        if (defaultFactoryOwner != null) {
            extras = defaultFactoryOwner.u();
        }
        return extras == null ? c4.a_2.a_3.b : extras;
    }

    public CardDataExtrasProvider(a_2 extrasProducer, e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
