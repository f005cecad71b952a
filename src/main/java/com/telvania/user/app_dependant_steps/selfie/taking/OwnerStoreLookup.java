/*
 * Resolves a ViewModelStore by passing the shared owner lazy to ViewModelStores.viewModelStoreOf,
 * together with a text label.
 */
package com.telvania.user.app_dependant_steps.selfie.taking;

import account.ViewModelStores;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerStoreLookup extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerStoreLookup(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // ah.a_2
    public final Object invoke() {
        return ViewModelStores.viewModelStoreOf(this.$owner$delegate, "owner.viewModelStore");
    }
}
