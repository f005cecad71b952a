/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException on any other type; wrapped in a lazy, it runs once per fragment.
 */
package com.telvania.user.app_dependant_steps.selfie.pending_result;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
