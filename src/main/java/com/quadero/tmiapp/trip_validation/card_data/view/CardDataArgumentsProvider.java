package com.quadero.tmiapp.trip_validation.card_data.view;

import ah.a_2;

import android.os.Bundle;

import androidx.fragment.app.r_2;

import bh.k_2;

/**
 * Supplies the fragment's arguments bundle to the args delegate. A fragment with no arguments
 * throws IllegalStateException.
 */
public final class CardDataArgumentsProvider extends k_2 implements a_2 {

    public final r_2 fragment;

    @Override
    public Object q() {
        Bundle bundle = this.fragment.C;
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return bundle;
        }
    }

    public CardDataArgumentsProvider(r_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
