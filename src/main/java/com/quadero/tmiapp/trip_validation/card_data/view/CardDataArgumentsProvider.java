/*
 * Supplies the fragment's arguments Bundle on demand for the navigation-arguments lazy in the
 * card-data fragment, and throws IllegalStateException naming the fragment when it has no
 * arguments.
 */
package com.quadero.tmiapp.trip_validation.card_data.view;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CardDataArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return bundle;
        }
    }

    public CardDataArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
