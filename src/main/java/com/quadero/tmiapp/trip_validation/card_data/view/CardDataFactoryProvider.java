package com.quadero.tmiapp.trip_validation.card_data.view;

import ah.a_2;

import androidx.fragment.app.r0_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u0_2;

import bh.k_2;

import qg.e_2;

/**
 * Uses the owner's t() factory when the owner is an l_2 and t() returns non-null. Otherwise it
 * takes the fragment's own t() result, so a non-l_2 owner always gets the fragment's factory.
 */
public final class CardDataFactoryProvider extends k_2 implements a_2 {
    public final r_2 fragment;
    public final e_2 ownerLazy;

    @Override
    public Object q() {
        l_2 owner = null;
        u0_2 lazyOwner = r0_2.a(this.ownerLazy);
        if (lazyOwner instanceof l_2) {
            owner = (l_2) lazyOwner;
        }

        androidx.lifecycle.r0_2.b_2 factory = null;
        if (owner != null) {
            factory = owner.t();
        }

        if (factory == null) {
            factory = this.fragment.t();
        }

        w.e_2.e(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public CardDataFactoryProvider(r_2 fragment, e_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
