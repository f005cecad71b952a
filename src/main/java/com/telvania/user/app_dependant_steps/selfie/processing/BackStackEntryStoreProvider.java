/*
 * Supplies a view model store on demand by passing the lazily resolved owner and a label string to
 * ViewModelStores.viewModelStoreOf each time invoke runs, returning whatever that call gives back.
 */
package com.telvania.user.app_dependant_steps.selfie.processing;

import account.ViewModelStores;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class BackStackEntryStoreProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    public BackStackEntryStoreProvider(Lazy lazy) {
        super(0);
        this.owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStores.viewModelStoreOf(this.owner$delegate, "owner.viewModelStore");
    }
}
