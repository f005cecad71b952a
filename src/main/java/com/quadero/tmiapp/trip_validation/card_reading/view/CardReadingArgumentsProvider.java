package com.quadero.tmiapp.trip_validation.card_reading.view;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CardReadingArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public CardReadingArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Supplies the bundle read by the args delegate. If absent it throws IllegalStateException
     * naming the fragment, instead of returning null.
     */
    @Override public final Object invoke() {
        final Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle;
    }
}
