/*
 * Function0 that returns the fragment it was built with; CardReadingFragment wraps it in
 * ViewModelStoreOwnerProvider so the fragment serves as its own view model store owner.
 */
package com.quadero.tmiapp.trip_validation.card_reading.view;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CardReadingFragmentProvider extends Lambda  implements Function0 {
    public final Fragment fragment;
    public CardReadingFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        return fragment;
    }
}
