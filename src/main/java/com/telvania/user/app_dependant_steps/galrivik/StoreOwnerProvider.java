/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A non-owner result
 * throws a ClassCastException when the owner lazy is first read.
 */
package com.telvania.user.app_dependant_steps.galrivik;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }

    public StoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
