package com.quadero.tmiapp.trip_validation.card_data.view;

import ah.Function0;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.n_2;
import androidx.fragment.app.r_2;

import bh.Lambda;

public final class InvalidTripArgumentsProvider extends Lambda implements Function0 {
    public final r_2 fragment;
    public InvalidTripArgumentsProvider(r_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Supplies the bundle read by the args delegate. If C is null it throws IllegalStateException
     * naming the fragment, instead of returning null.
     */
    @Override public final Object invoke() {
        final Bundle bundle = fragment.C;
        if (bundle == null) {
            throw new IllegalStateException(n_2.a(b_2.a("Fragment "), fragment, " has null arguments"));
        }
        return bundle;
    }
}
