/*
 * Casts the wrapped provider's result to ViewModelStoreOwner; a result of any other type throws
 * ClassCastException, and a null result passes through.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 $ownerProvider) {
        super(0);
        ownerProvider = $ownerProvider;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
