package com.quadero.tmiapp.trip_validation.card_data.view;

import ah.a_2;

import androidx.fragment.app.r_2;

import bh.k_2;

/**
 * Supplies the fragment itself, which becomes the view model owner.
 */
public final class CardDataFragmentProvider extends k_2 implements a_2 {

    public final r_2 fragment;

    @Override
    public Object q() {
        return this.fragment;
    }

    public CardDataFragmentProvider(r_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
