/*
 * Adapts a producer into one returning a ViewModelStoreOwner. The producer runs again on each
 * invoke, and the cast throws ClassCastException if it yields anything else.
 */
package com.telvania.user.app_dependant_steps.selfie.taking;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override // ah.a_2
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
