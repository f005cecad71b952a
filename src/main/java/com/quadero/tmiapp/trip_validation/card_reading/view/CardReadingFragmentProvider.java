package com.quadero.tmiapp.trip_validation.card_reading.view;

import ah.Function0;

import androidx.fragment.app.r_2;

import bh.Lambda;

public final class CardReadingFragmentProvider extends Lambda  implements Function0 {
    public final r_2 fragment;
    public CardReadingFragmentProvider(r_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the fragment itself, which makes it the view model store owner.
     */
    @Override public final Object invoke() {
        return fragment;
    }
}
