/*
 * Returns the fragment it was built with, so the owner lazy resolves the view model owner to that
 * fragment.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CardDataFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public CardDataFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
